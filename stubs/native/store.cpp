// Stand-in for the SDK's native core (selmedex_sdk_ffi): the relays, one in-process store of the
// events that every keychain of the process publishes.
#include <list>

#include "core.hpp"

namespace {
std::list<Event> events;  // a list, so that the addresses handed out stay valid
}  // namespace

bool store_sees(const Event& e, const Key32& viewer) {
    return e.author == viewer || e.shared_with.count(hex_of(viewer)) > 0;
}

const Event& store_get(const Key32& id, const Key32& viewer, uint64_t kind, const std::string& error) {
    const Event* e = store_find(id, viewer);
    if (!e || e->kind != kind) throw FfiError(error);
    return *e;
}

std::set<std::string> event_members(const Event& e) {
    std::set<std::string> m = e.shared_with;
    m.insert(hex_of(e.author));
    return m;
}

std::recursive_mutex& core_lock() {
    static std::recursive_mutex lock;
    return lock;
}

std::string json_quote(const std::string& s) {
    std::string out = "\"";
    for (unsigned char c : s) {
        switch (c) {
            case '"': out += "\\\""; break;
            case '\\': out += "\\\\"; break;
            case '\n': out += "\\n"; break;
            case '\r': out += "\\r"; break;
            case '\t': out += "\\t"; break;
            case '\b': out += "\\b"; break;
            case '\f': out += "\\f"; break;
            default:
                if (c < 0x20) {
                    char buf[8];
                    snprintf(buf, sizeof buf, "\\u%04x", c);
                    out += buf;
                } else {
                    out += static_cast<char>(c);
                }
        }
    }
    return out + "\"";
}

const Event& store_publish(const Keys& author, uint64_t kind, const std::map<std::string, std::string>& fields,
                           const std::set<std::string>& shared_with) {
    std::lock_guard<std::recursive_mutex> lock(core_lock());
    std::string content = "{";
    for (const auto& [key, value] : fields) {
        if (content.size() > 1) content += ",";
        content += json_quote(key) + ":" + json_quote(value);
    }
    content += "}";
    std::vector<std::vector<std::string>> tags;
    for (const auto& pk : shared_with) tags.push_back({"p", pk});
    Event e{{}, author.pk, kind, now_secs(), fields, shared_with};
    e.shared_with.erase(hex_of(author.pk));
    e.id = nip01_id(author.pk, e.created_at, kind, tags, content);
    for (const Event& old : events) {
        if (old.id == e.id) return old;  // relays keep one copy of an event
    }
    events.push_back(e);
    store_republish(events.back());
    return events.back();
}

void store_republish(const Event& event) {
    log_line("event " + hex_of(event.id) + " kind " + std::to_string(event.kind) + " by " + hex_of(event.author));
    notify_event(event);
}

const Event* store_find(const Key32& id, const Key32& viewer) {
    std::lock_guard<std::recursive_mutex> lock(core_lock());
    for (const Event& e : events) {
        if (e.id == id && store_sees(e, viewer)) return &e;
    }
    return nullptr;
}

std::vector<const Event*> store_visible(uint64_t kind, const Key32& viewer) {
    std::lock_guard<std::recursive_mutex> lock(core_lock());
    std::vector<const Event*> out;
    for (const Event& e : events) {
        if (e.kind == kind && store_sees(e, viewer)) out.push_back(&e);
    }
    return out;
}

std::vector<const Event*> store_authored(const Key32& author) {
    std::lock_guard<std::recursive_mutex> lock(core_lock());
    std::vector<const Event*> out;
    for (const Event& e : events) {
        if (e.author == author) out.push_back(&e);
    }
    return out;
}

bool store_erase(const Key32& id) {
    std::lock_guard<std::recursive_mutex> lock(core_lock());
    for (auto it = events.begin(); it != events.end(); ++it) {
        if (it->id == id) {
            notify_deletion(*it);
            events.erase(it);
            return true;
        }
    }
    return false;
}
