// Stand-in for the SDK's native core (selmedex_sdk_ffi): buffers, call status and the contract.
#include "ffi.hpp"

#include <cstdlib>

RustBuffer rb_alloc(size_t size) {
    RustBuffer buf;
    buf.capacity = static_cast<int32_t>(size);
    buf.len = static_cast<int32_t>(size);
    buf.data = static_cast<uint8_t*>(calloc(size ? size : 1, 1));
    return buf;
}

RustBuffer rb_from(const Bytes& bytes) {
    RustBuffer buf = rb_alloc(bytes.size());
    if (!bytes.empty()) memcpy(buf.data, bytes.data(), bytes.size());
    return buf;
}

RustBuffer rb_from(const std::string& text) { return rb_from(Bytes(text.begin(), text.end())); }

void rb_free(RustBuffer buf) { free(buf.data); }

std::string rb_take_string(RustBuffer buf) {
    std::string s(reinterpret_cast<const char*>(buf.data), buf.data ? buf.len : 0);
    rb_free(buf);
    return s;
}

Writer& Writer::i8(int8_t v) {
    out.push_back(static_cast<uint8_t>(v));
    return *this;
}

Writer& Writer::i32(int32_t v) {
    for (int shift = 24; shift >= 0; shift -= 8) out.push_back(static_cast<uint8_t>(static_cast<uint32_t>(v) >> shift));
    return *this;
}

Writer& Writer::i64(int64_t v) {
    for (int shift = 56; shift >= 0; shift -= 8) out.push_back(static_cast<uint8_t>(static_cast<uint64_t>(v) >> shift));
    return *this;
}

Writer& Writer::str(const std::string& s) {
    i32(static_cast<int32_t>(s.size()));
    out.insert(out.end(), s.begin(), s.end());
    return *this;
}

Writer& Writer::opt_str(const std::optional<std::string>& s) {
    if (!s) return i8(0);
    return i8(1).str(*s);
}

Reader::Reader(RustBuffer buf) {
    if (buf.data) in.assign(buf.data, buf.data + buf.len);
    rb_free(buf);
}

int8_t Reader::i8() {
    if (pos + 1 > in.size()) throw std::runtime_error("buffer too short");
    return static_cast<int8_t>(in[pos++]);
}

int32_t Reader::i32() {
    if (pos + 4 > in.size()) throw std::runtime_error("buffer too short");
    uint32_t v = 0;
    for (int i = 0; i < 4; i++) v = (v << 8) | in[pos++];
    return static_cast<int32_t>(v);
}

int64_t Reader::i64() {
    if (pos + 8 > in.size()) throw std::runtime_error("buffer too short");
    uint64_t v = 0;
    for (int i = 0; i < 8; i++) v = (v << 8) | in[pos++];
    return static_cast<int64_t>(v);
}

std::string Reader::str() {
    int32_t len = i32();
    if (len < 0 || pos + len > in.size()) throw std::runtime_error("buffer too short");
    std::string s(in.begin() + pos, in.begin() + pos + len);
    pos += len;
    return s;
}

std::optional<std::string> Reader::opt_str() {
    if (i8() == 0) return std::nullopt;
    return str();
}

void deliver_pending();  // connect.cpp: sync messages queued by this call

void ffi_guard(RustCallStatus* status, const std::function<void()>& body) {
    status->code = 0;
    try {
        body();
        deliver_pending();
    } catch (const FfiError& e) {
        status->code = 1;
        status->error_buf = Writer().i32(1).str(e.what()).finish();
    } catch (const std::exception& e) {
        status->code = 2;
        status->error_buf = rb_from(std::string(e.what()));
    }
}

extern "C" {

RustBuffer ffi_selmedex_sdk_rustbuffer_alloc(int32_t size, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        if (size < 0) throw std::runtime_error("negative buffer size");
        return rb_alloc(size);
    });
}

RustBuffer ffi_selmedex_sdk_rustbuffer_from_bytes(ForeignBytes bytes, RustCallStatus* status) {
    return ffi_buf(status, [&] { return rb_from(Bytes(bytes.data, bytes.data + bytes.len)); });
}

void ffi_selmedex_sdk_rustbuffer_free(RustBuffer buf, RustCallStatus* status) {
    ffi_guard(status, [&] { rb_free(buf); });
}

RustBuffer ffi_selmedex_sdk_rustbuffer_reserve(RustBuffer buf, int32_t additional, RustCallStatus* status) {
    return ffi_buf(status, [&] {
        if (additional < 0) throw std::runtime_error("negative reserve");
        int32_t want = buf.len + additional;
        if (want <= buf.capacity) return buf;
        uint8_t* data = static_cast<uint8_t*>(realloc(buf.data, want ? want : 1));
        if (!data) throw std::runtime_error("out of memory");
        buf.data = data;
        buf.capacity = want;
        return buf;
    });
}

int32_t ffi_selmedex_sdk_uniffi_contract_version() { return 22; }

}
