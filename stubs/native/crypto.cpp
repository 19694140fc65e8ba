// Stand-in for the SDK's native core (selmedex_sdk_ffi): hashes, encodings, secp256k1 keys, BIP39
// and BIP32, done by libsecp256k1 and OpenSSL's libcrypto.
#include "crypto.hpp"

#include <openssl/evp.h>
#include <openssl/hmac.h>
#include <openssl/rand.h>
#include <openssl/sha.h>
#include <secp256k1.h>
#include <secp256k1_extrakeys.h>

#include <algorithm>
#include <memory>
#include <sstream>

Bytes sha256(const Bytes& data) {
    Bytes out(32);
    SHA256(data.data(), data.size(), out.data());
    return out;
}
Bytes sha256(const std::string& data) { return sha256(Bytes(data.begin(), data.end())); }

Bytes hmac_sha512(const Bytes& key, const Bytes& data) {
    Bytes out(64);
    unsigned int len = 64;
    HMAC(EVP_sha512(), key.data(), (int)key.size(), data.data(), data.size(), out.data(), &len);
    return out;
}

// RIPEMD-160 written out, as OpenSSL 3 may keep it in the legacy provider.
Bytes ripemd160(const Bytes& data) {
    static const uint8_t R1[80] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 7, 4, 13, 1, 10, 6, 15, 3, 12, 0, 9, 5, 2, 14, 11, 8,
        3, 10, 14, 4, 9, 15, 8, 1, 2, 7, 0, 6, 13, 11, 5, 12, 1, 9, 11, 10, 0, 8, 12, 4, 13, 3, 7, 15, 14, 5, 6, 2,
        4, 0, 5, 9, 7, 12, 2, 10, 14, 1, 3, 8, 11, 6, 15, 13};
    static const uint8_t R2[80] = {5, 14, 7, 0, 9, 2, 11, 4, 13, 6, 15, 8, 1, 10, 3, 12, 6, 11, 3, 7, 0, 13, 5, 10, 14, 15, 8, 12, 4, 9, 1, 2,
        15, 5, 1, 3, 7, 14, 6, 9, 11, 8, 12, 2, 10, 0, 4, 13, 8, 6, 4, 1, 3, 11, 15, 0, 5, 12, 2, 13, 9, 7, 10, 14,
        12, 15, 10, 4, 1, 5, 8, 7, 6, 2, 13, 14, 0, 3, 9, 11};
    static const uint8_t S1[80] = {11, 14, 15, 12, 5, 8, 7, 9, 11, 13, 14, 15, 6, 7, 9, 8, 7, 6, 8, 13, 11, 9, 7, 15, 7, 12, 15, 9, 11, 7, 13, 12,
        11, 13, 6, 7, 14, 9, 13, 15, 14, 8, 13, 6, 5, 12, 7, 5, 11, 12, 14, 15, 14, 15, 9, 8, 9, 14, 5, 6, 8, 6, 5, 12,
        9, 15, 5, 11, 6, 8, 13, 12, 5, 12, 13, 14, 11, 8, 5, 6};
    static const uint8_t S2[80] = {8, 9, 9, 11, 13, 15, 15, 5, 7, 7, 8, 11, 14, 14, 12, 6, 9, 13, 15, 7, 12, 8, 9, 11, 7, 7, 12, 7, 6, 15, 13, 11,
        9, 7, 15, 11, 8, 6, 6, 14, 12, 13, 5, 14, 13, 13, 7, 5, 15, 5, 8, 11, 14, 14, 6, 14, 6, 9, 12, 9, 12, 5, 15, 8,
        8, 5, 12, 9, 12, 5, 14, 6, 8, 13, 6, 5, 15, 13, 11, 11};
    static const uint32_t K1[5] = {0, 0x5a827999, 0x6ed9eba1, 0x8f1bbcdc, 0xa953fd4e};
    static const uint32_t K2[5] = {0x50a28be6, 0x5c4dd124, 0x6d703ef3, 0x7a6d76e9, 0};
    auto rol = [](uint32_t x, int n) { return (x << n) | (x >> (32 - n)); };
    auto f = [](int j, uint32_t x, uint32_t y, uint32_t z) -> uint32_t {
        switch (j / 16) {
            case 0: return x ^ y ^ z;
            case 1: return (x & y) | (~x & z);
            case 2: return (x | ~y) ^ z;
            case 3: return (x & z) | (y & ~z);
            default: return x ^ (y | ~z);
        }
    };
    Bytes m = data;
    uint64_t bits = (uint64_t)data.size() * 8;
    m.push_back(0x80);
    while (m.size() % 64 != 56) m.push_back(0);
    for (int i = 0; i < 8; i++) m.push_back((uint8_t)(bits >> (8 * i)));
    uint32_t h[5] = {0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476, 0xc3d2e1f0};
    for (size_t off = 0; off < m.size(); off += 64) {
        uint32_t X[16];
        for (int i = 0; i < 16; i++)
            X[i] = m[off + 4 * i] | (m[off + 4 * i + 1] << 8) | (m[off + 4 * i + 2] << 16) | ((uint32_t)m[off + 4 * i + 3] << 24);
        uint32_t a = h[0], b = h[1], c = h[2], d = h[3], e = h[4];
        uint32_t a2 = a, b2 = b, c2 = c, d2 = d, e2 = e, t;
        for (int j = 0; j < 80; j++) {
            t = rol(a + f(j, b, c, d) + X[R1[j]] + K1[j / 16], S1[j]) + e;
            a = e, e = d, d = rol(c, 10), c = b, b = t;
            t = rol(a2 + f(79 - j, b2, c2, d2) + X[R2[j]] + K2[j / 16], S2[j]) + e2;
            a2 = e2, e2 = d2, d2 = rol(c2, 10), c2 = b2, b2 = t;
        }
        t = h[1] + c + d2;
        h[1] = h[2] + d + e2, h[2] = h[3] + e + a2, h[3] = h[4] + a + b2, h[4] = h[0] + b + c2, h[0] = t;
    }
    Bytes out(20);
    for (int i = 0; i < 20; i++) out[i] = (uint8_t)(h[i / 4] >> (8 * (i % 4)));
    return out;
}

Bytes hash160(const Bytes& data) { return ripemd160(sha256(data)); }

Bytes random_bytes(size_t n) {
    Bytes out(n);
    if (RAND_bytes(out.data(), (int)n) != 1) throw std::runtime_error("no randomness");
    return out;
}

Bytes pbkdf2_sha256(const std::string& password, const Bytes& salt, int rounds) {
    Bytes key(32);
    PKCS5_PBKDF2_HMAC(password.data(), (int)password.size(), salt.data(), (int)salt.size(), rounds, EVP_sha256(), 32,
                      key.data());
    return key;
}

// One AES-256-GCM pass over in; the tag is written (seal) or checked (open).
static bool aes_gcm(bool seal, const Bytes& key, const Bytes& nonce, const Bytes& in, Bytes& out, uint8_t* tag) {
    std::unique_ptr<EVP_CIPHER_CTX, decltype(&EVP_CIPHER_CTX_free)> ctx(EVP_CIPHER_CTX_new(), EVP_CIPHER_CTX_free);
    int len = 0, fin = 0;
    out.resize(in.size());
    return ctx && EVP_CipherInit_ex(ctx.get(), EVP_aes_256_gcm(), nullptr, nullptr, nullptr, seal) == 1 &&
           EVP_CIPHER_CTX_ctrl(ctx.get(), EVP_CTRL_GCM_SET_IVLEN, (int)nonce.size(), nullptr) == 1 &&
           EVP_CipherInit_ex(ctx.get(), nullptr, nullptr, key.data(), nonce.data(), seal) == 1 &&
           EVP_CipherUpdate(ctx.get(), out.data(), &len, in.data(), (int)in.size()) == 1 &&
           (seal || EVP_CIPHER_CTX_ctrl(ctx.get(), EVP_CTRL_GCM_SET_TAG, 16, tag) == 1) &&
           EVP_CipherFinal_ex(ctx.get(), out.data() + len, &fin) == 1 &&
           (!seal || EVP_CIPHER_CTX_ctrl(ctx.get(), EVP_CTRL_GCM_GET_TAG, 16, tag) == 1);
}

Bytes aes_gcm_seal(const Bytes& key, const Bytes& nonce, const Bytes& plain) {
    Bytes out;
    uint8_t tag[16];
    if (!aes_gcm(true, key, nonce, plain, out, tag)) throw std::runtime_error("AES-GCM failed");
    out.insert(out.end(), tag, tag + 16);
    return out;
}

std::optional<Bytes> aes_gcm_open(const Bytes& key, const Bytes& nonce, const Bytes& sealed) {
    if (sealed.size() < 16) return std::nullopt;
    Bytes tag(sealed.end() - 16, sealed.end()), out;
    if (!aes_gcm(false, key, nonce, Bytes(sealed.begin(), sealed.end() - 16), out, tag.data())) return std::nullopt;
    return out;
}

std::string hex_encode(const Bytes& data) {
    static const char* digits = "0123456789abcdef";
    std::string out;
    for (uint8_t b : data) out += digits[b >> 4], out += digits[b & 15];
    return out;
}

Bytes hex_decode(const std::string& hex) {
    auto val = [](char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        throw FfiError("invalid hex");
    };
    if (hex.size() % 2) throw FfiError("invalid hex");
    Bytes out;
    for (size_t i = 0; i < hex.size(); i += 2) out.push_back((uint8_t)(val(hex[i]) * 16 + val(hex[i + 1])));
    return out;
}

std::string base64_encode(const Bytes& data) {
    std::string out(4 * ((data.size() + 2) / 3) + 1, '\0');
    int n = EVP_EncodeBlock((unsigned char*)&out[0], data.data(), (int)data.size());
    out.resize(n);
    return out;
}

Bytes base64_decode(const std::string& text) {
    if (text.size() % 4) throw FfiError("invalid base64");
    Bytes out(text.size() / 4 * 3 + 1);
    int n = EVP_DecodeBlock(out.data(), (const unsigned char*)text.data(), (int)text.size());
    if (n < 0) throw FfiError("invalid base64");
    size_t pad = 0;
    for (size_t i = text.size(); i > 0 && text[i - 1] == '='; i--) pad++;
    out.resize(n - std::min(pad, (size_t)2));
    return out;
}

// ----- bech32 / bech32m -----
static const char* CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
static const uint32_t BECH32M = 0x2bc830a3;

static uint32_t polymod(const std::string& hrp, const Bytes& d5) {
    static const uint32_t G[5] = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
    Bytes v;
    for (char c : hrp) v.push_back(c >> 5);
    v.push_back(0);
    for (char c : hrp) v.push_back(c & 31);
    v.insert(v.end(), d5.begin(), d5.end());
    uint32_t chk = 1;
    for (uint8_t x : v) {
        uint32_t top = chk >> 25;
        chk = ((chk & 0x1ffffff) << 5) ^ x;
        for (int i = 0; i < 5; i++)
            if ((top >> i) & 1) chk ^= G[i];
    }
    return chk;
}

static Bytes convert_bits(const Bytes& in, int from, int to, bool pad) {
    uint32_t acc = 0;
    int bits = 0;
    Bytes out;
    for (uint8_t v : in) {
        acc = (acc << from) | v;
        bits += from;
        while (bits >= to) bits -= to, out.push_back((acc >> bits) & ((1 << to) - 1));
    }
    if (pad) {
        if (bits) out.push_back((acc << (to - bits)) & ((1 << to) - 1));
    } else if (bits >= from || ((acc << (to - bits)) & ((1 << to) - 1))) {
        throw FfiError("invalid bech32 padding");
    }
    return out;
}

static std::string encode5(const std::string& hrp, Bytes d5, bool m) {
    Bytes padded = d5;
    padded.insert(padded.end(), 6, 0);
    uint32_t chk = polymod(hrp, padded) ^ (m ? BECH32M : 1);
    for (int i = 0; i < 6; i++) d5.push_back((chk >> (5 * (5 - i))) & 31);
    std::string out = hrp + "1";
    for (uint8_t x : d5) out += CHARSET[x];
    return out;
}

// 5-bit data without the checksum; *m tells bech32m from bech32.
static Bytes decode5(const std::string& text, std::string& hrp, bool* m) {
    bool lower = false, upper = false;
    for (char c : text) {
        if (c < 33 || c > 126) throw FfiError("invalid bech32");
        lower |= (c >= 'a' && c <= 'z'), upper |= (c >= 'A' && c <= 'Z');
    }
    if (lower && upper) throw FfiError("invalid bech32: mixed case");
    std::string s = text;
    std::transform(s.begin(), s.end(), s.begin(), ::tolower);
    size_t sep = s.rfind('1');
    if (sep == std::string::npos || sep == 0 || sep + 7 > s.size()) throw FfiError("invalid bech32");
    hrp = s.substr(0, sep);
    Bytes d5;
    for (char c : s.substr(sep + 1)) {
        const char* p = strchr(CHARSET, c);
        if (!p) throw FfiError("invalid bech32 character");
        d5.push_back((uint8_t)(p - CHARSET));
    }
    uint32_t chk = polymod(hrp, d5);
    if (chk != 1 && chk != BECH32M) throw FfiError("invalid bech32 checksum");
    *m = chk == BECH32M;
    d5.resize(d5.size() - 6);
    return d5;
}

std::string bech32_encode(const std::string& hrp, const Bytes& data, bool bech32m) {
    return encode5(hrp, convert_bits(data, 8, 5, true), bech32m);
}

Bech32Data bech32_decode(const std::string& text) {
    Bech32Data out;
    bool m;
    out.data = convert_bits(decode5(text, out.hrp, &m), 5, 8, false);
    return out;
}

std::string segwit_address(const std::string& hrp, int version, const Bytes& program) {
    Bytes d5 = convert_bits(program, 8, 5, true);
    d5.insert(d5.begin(), (uint8_t)version);
    return encode5(hrp, d5, version > 0);
}

Bytes segwit_program(const std::string& hrp, const std::string& address, int* version) {
    std::string h;
    bool m;
    Bytes d5 = decode5(address, h, &m);
    if (h != hrp || d5.empty() || d5[0] > 16 || m != (d5[0] > 0)) throw FfiError("invalid address");
    Bytes prog = convert_bits(Bytes(d5.begin() + 1, d5.end()), 5, 8, false);
    if (prog.size() < 2 || prog.size() > 40 || (d5[0] == 0 && prog.size() != 20 && prog.size() != 32))
        throw FfiError("invalid address");
    if (version) *version = d5[0];
    return prog;
}

// ----- secp256k1 -----
static const secp256k1_context* ctx() {
    static secp256k1_context* c = [] {
        secp256k1_context* c = secp256k1_context_create(SECP256K1_CONTEXT_SIGN | SECP256K1_CONTEXT_VERIFY);
        Bytes seed = random_bytes(32);
        if (!secp256k1_context_randomize(c, seed.data())) throw std::runtime_error("secp256k1 context");
        return c;
    }();
    return c;
}

bool secret_key_valid(const Key32& sk) { return secp256k1_ec_seckey_verify(ctx(), sk.data()) == 1; }

static secp256k1_keypair keypair(const Key32& sk) {
    secp256k1_keypair kp;
    if (!secp256k1_keypair_create(ctx(), &kp, sk.data())) throw FfiError("invalid secret key");
    return kp;
}

Key32 xonly_public_key(const Key32& sk) {
    secp256k1_keypair kp = keypair(sk);
    secp256k1_xonly_pubkey xpk;
    if (!secp256k1_keypair_xonly_pub(ctx(), &xpk, nullptr, &kp)) throw FfiError("invalid secret key");
    Key32 out;
    secp256k1_xonly_pubkey_serialize(ctx(), out.data(), &xpk);
    return out;
}

bool xonly_valid(const Key32& pk) {
    secp256k1_xonly_pubkey xpk;
    return secp256k1_xonly_pubkey_parse(ctx(), &xpk, pk.data()) == 1;
}

Bytes compressed_public_key(const Key32& sk) {
    secp256k1_pubkey pub;
    if (!secp256k1_ec_pubkey_create(ctx(), &pub, sk.data())) throw FfiError("invalid secret key");
    Bytes out(33);
    size_t len = 33;
    secp256k1_ec_pubkey_serialize(ctx(), out.data(), &len, &pub, SECP256K1_EC_COMPRESSED);
    return out;
}

Key32 random_secret_key() {
    for (;;) {
        Bytes b = random_bytes(32);
        Key32 sk;
        std::copy(b.begin(), b.end(), sk.begin());
        if (secret_key_valid(sk)) return sk;
    }
}

// ----- BIP39 -----
const std::vector<std::string>& bip39_words() {
    static const std::vector<std::string> words = {
#include "wordlist.inc"
    };
    return words;
}

static std::vector<std::string> split_words(const std::string& mnemonic) {
    std::istringstream in(mnemonic);
    std::vector<std::string> out;
    for (std::string w; in >> w;) out.push_back(w);
    return out;
}

static uint8_t checksum_bits(const Bytes& entropy) { return sha256(entropy)[0]; }

std::string bip39_generate(int word_count) {
    if (word_count < 12 || word_count > 24 || word_count % 3) throw FfiError("invalid word count");
    Bytes entropy = random_bytes(word_count * 4 / 3);
    auto bit = [&](int i) -> int {
        size_t ent = entropy.size() * 8;
        return i < (int)ent ? (entropy[i / 8] >> (7 - i % 8)) & 1 : (checksum_bits(entropy) >> (7 - (i - ent))) & 1;
    };
    std::string out;
    for (int w = 0; w < word_count; w++) {
        int idx = 0;
        for (int j = 0; j < 11; j++) idx = idx * 2 + bit(w * 11 + j);
        out += (w ? " " : "") + bip39_words()[idx];
    }
    return out;
}

void bip39_check(const std::string& mnemonic) {
    std::vector<std::string> words = split_words(mnemonic);
    size_t n = words.size();
    if (n < 12 || n > 24 || n % 3) throw FfiError("invalid mnemonic: word count");
    std::vector<int> bits;
    for (const auto& w : words) {
        auto& list = bip39_words();
        auto it = std::find(list.begin(), list.end(), w);
        if (it == list.end()) throw FfiError("invalid mnemonic: unknown word " + w);
        for (int j = 10; j >= 0; j--) bits.push_back(((it - list.begin()) >> j) & 1);
    }
    size_t ent = n * 32 / 3;
    Bytes entropy(ent / 8);
    for (size_t i = 0; i < ent; i++) entropy[i / 8] |= bits[i] << (7 - i % 8);
    uint8_t cs = checksum_bits(entropy);
    for (size_t i = ent; i < bits.size(); i++)
        if (bits[i] != ((cs >> (7 - (i - ent))) & 1)) throw FfiError("invalid mnemonic: checksum");
}

Bytes bip39_seed(const std::string& mnemonic, const std::string& passphrase) {
    std::string joined, salt = "mnemonic" + passphrase;
    for (const auto& w : split_words(mnemonic)) joined += (joined.empty() ? "" : " ") + w;
    Bytes seed(64);
    PKCS5_PBKDF2_HMAC(joined.data(), (int)joined.size(), (const unsigned char*)salt.data(), (int)salt.size(), 2048,
                      EVP_sha512(), 64, seed.data());
    return seed;
}

// ----- BIP32 -----
static ExtKey ext_of(const Bytes& hmac) {
    ExtKey k;
    std::copy(hmac.begin(), hmac.begin() + 32, k.key.begin());
    std::copy(hmac.begin() + 32, hmac.end(), k.chain_code.begin());
    return k;
}

ExtKey bip32_master(const Bytes& seed) {
    std::string label = "Bitcoin seed";
    ExtKey k = ext_of(hmac_sha512(Bytes(label.begin(), label.end()), seed));
    if (!secret_key_valid(k.key)) throw FfiError("invalid seed");
    return k;
}

ExtKey bip32_derive(const ExtKey& parent, const std::vector<uint32_t>& path) {
    ExtKey k = parent;
    for (uint32_t i : path) {
        Bytes data;
        if (i & 0x80000000u) {
            data.push_back(0);
            data.insert(data.end(), k.key.begin(), k.key.end());
        } else {
            data = compressed_public_key(k.key);
        }
        for (int s = 24; s >= 0; s -= 8) data.push_back((uint8_t)(i >> s));
        ExtKey child = ext_of(hmac_sha512(Bytes(k.chain_code.begin(), k.chain_code.end()), data));
        Key32 key = k.key;
        if (!secp256k1_ec_seckey_tweak_add(ctx(), key.data(), child.key.data())) throw FfiError("invalid derivation");
        k = {key, child.chain_code};
    }
    return k;
}

std::string bip32_fingerprint(const ExtKey& master) {
    Bytes h = hash160(compressed_public_key(master.key));
    return hex_encode(Bytes(h.begin(), h.begin() + 4));
}
