// Stand-in for the SDK's native core (selmedex_sdk_ffi): the C ABI that the Kotlin bindings load
// through JNA, and the helpers every part of the stand-in uses to read and write its buffers.
#pragma once
#include <cstdint>
#include <cstring>
#include <functional>
#include <optional>
#include <stdexcept>
#include <string>
#include <vector>

extern "C" {
struct RustBuffer {
    int32_t capacity;
    int32_t len;
    uint8_t* data;
};
struct ForeignBytes {
    int32_t len;
    const uint8_t* data;
};
struct RustCallStatus {
    int8_t code;
    RustBuffer error_buf;
};
// handle, method (0 frees the handle), serialised arguments, their length, buffer for an error
typedef int32_t (*ForeignCallback)(uint64_t, int32_t, const uint8_t*, int32_t, RustBuffer*);
}

using Bytes = std::vector<uint8_t>;

// An error the core reports: it reaches Kotlin as FfiException.Generic(message).
struct FfiError : std::runtime_error {
    explicit FfiError(const std::string& message) : std::runtime_error(message) {}
};

RustBuffer rb_alloc(size_t size);
RustBuffer rb_from(const Bytes& bytes);
RustBuffer rb_from(const std::string& text);  // a top-level String result: its bare UTF-8 bytes
void rb_free(RustBuffer buf);
std::string rb_take_string(RustBuffer buf);   // a top-level String argument; frees the buffer

// Big-endian writer for the converters' buffer layouts.
struct Writer {
    Bytes out;
    Writer& i8(int8_t v);
    Writer& i32(int32_t v);
    Writer& i64(int64_t v);
    Writer& u32(uint32_t v) { return i32(static_cast<int32_t>(v)); }
    Writer& u64(uint64_t v) { return i64(static_cast<int64_t>(v)); }
    Writer& boolean(bool v) { return i8(v ? 1 : 0); }
    Writer& str(const std::string& s);         // Int length, then the bytes
    Writer& opt_str(const std::optional<std::string>& s);
    Writer& ptr(void* p) { return u64(reinterpret_cast<uintptr_t>(p)); }
    RustBuffer finish() const { return rb_from(out); }
};

// Big-endian reader over an argument buffer; it owns and frees the buffer.
struct Reader {
    Bytes in;
    size_t pos = 0;
    explicit Reader(RustBuffer buf);
    int8_t i8();
    int32_t i32();
    int64_t i64();
    uint32_t u32() { return static_cast<uint32_t>(i32()); }
    uint64_t u64() { return static_cast<uint64_t>(i64()); }
    bool boolean() { return i8() != 0; }
    std::string str();
    std::optional<std::string> opt_str();
    void* ptr() { return reinterpret_cast<void*>(static_cast<uintptr_t>(u64())); }
    bool done() const { return pos == in.size(); }
};

// Runs body and records its outcome in status: an FfiError becomes code 1 with an FfiException
// in error_buf, anything else a panic (code 2) with its message. After a body that succeeded it
// delivers the sync messages that the body queued.
void ffi_guard(RustCallStatus* status, const std::function<void()>& body);

template <typename T>
T ffi_call(RustCallStatus* status, const std::function<T()>& body) {
    T result{};
    ffi_guard(status, [&] { result = body(); });
    return result;
}

inline RustBuffer ffi_buf(RustCallStatus* status, const std::function<RustBuffer()>& body) {
    RustBuffer result{0, 0, nullptr};
    ffi_guard(status, [&] { result = body(); });
    return result;
}

#define FFI_FREE(name, T)                                                                       \
    extern "C" void uniffi_selmedex_sdk_fn_free_##name(void* ptr, RustCallStatus* status) {    \
        ffi_guard(status, [&] { delete static_cast<T*>(ptr); });                                \
    }
