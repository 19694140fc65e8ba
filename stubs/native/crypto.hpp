// Stand-in for the SDK's native core (selmedex_sdk_ffi): hashes, encodings and keys, done by
// libsecp256k1 and OpenSSL's libcrypto.
#pragma once
#include <array>
#include <optional>
#include <string>
#include <vector>

#include "ffi.hpp"

using Key32 = std::array<uint8_t, 32>;

Bytes sha256(const Bytes& data);
Bytes sha256(const std::string& data);
Bytes hmac_sha512(const Bytes& key, const Bytes& data);
Bytes ripemd160(const Bytes& data);
Bytes hash160(const Bytes& data);  // RIPEMD-160 of SHA-256
Bytes random_bytes(size_t n);
Bytes pbkdf2_sha256(const std::string& password, const Bytes& salt, int rounds);  // a 32-byte key
// AES-256-GCM: seal gives the ciphertext followed by its 16-byte tag; open gives nothing when the
// tag does not match (wrong key or altered data).
Bytes aes_gcm_seal(const Bytes& key, const Bytes& nonce, const Bytes& plain);
std::optional<Bytes> aes_gcm_open(const Bytes& key, const Bytes& nonce, const Bytes& sealed);

std::string hex_encode(const Bytes& data);
Bytes hex_decode(const std::string& hex);  // FfiError on bad hex
std::string base64_encode(const Bytes& data);
Bytes base64_decode(const std::string& text);  // FfiError on bad base64

// bech32 (BIP173) and bech32m (BIP350); decode raises FfiError on a bad string or checksum.
std::string bech32_encode(const std::string& hrp, const Bytes& data, bool bech32m = false);  // 8-bit data
struct Bech32Data {
    std::string hrp;
    Bytes data;  // 8-bit data
};
Bech32Data bech32_decode(const std::string& text);
// segwit address: witness version and program (BIP173/BIP350)
std::string segwit_address(const std::string& hrp, int version, const Bytes& program);
Bytes segwit_program(const std::string& hrp, const std::string& address, int* version);  // FfiError if bad

// secp256k1
bool secret_key_valid(const Key32& sk);
Key32 xonly_public_key(const Key32& sk);  // x-only (BIP340) public key
bool xonly_valid(const Key32& pk);
Bytes compressed_public_key(const Key32& sk);  // 33 bytes
Key32 random_secret_key();

// BIP39 and BIP32
const std::vector<std::string>& bip39_words();
std::string bip39_generate(int word_count);                  // 12, 18 or 24 words from random entropy
void bip39_check(const std::string& mnemonic);               // FfiError on unknown word or bad checksum
Bytes bip39_seed(const std::string& mnemonic, const std::string& passphrase);  // 64 bytes
struct ExtKey {
    Key32 key;
    Key32 chain_code;
};
ExtKey bip32_master(const Bytes& seed);
ExtKey bip32_derive(const ExtKey& parent, const std::vector<uint32_t>& path);  // hardened: index | 0x80000000
std::string bip32_fingerprint(const ExtKey& master);  // 8 hex chars, of the master key
