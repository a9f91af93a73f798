// Stand-in for the app's REST backend: the signed-in customer's account (the app's ProfileApi,
// SettingsApi, DeviceApi and NotificationApi): profile with study data, identification, push token,
// server settings and language, the device list, and the notification feed.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.ServerState.Device;
import stubs.backend.ServerState.User;
import stubs.backend.Wire.StatusResponse;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class AccountEndpoints implements Area {

    @Override
    public void register(Router r, ServerState s) {
        // ---- profile ----
        r.get("customer/profile", rq -> profile(s, rq.user()));

        r.put("customer/profile", rq -> {
            User u = rq.user();
            String fullName = rq.str("fullName");
            String dateOfBirth = rq.str("dateOfBirth");
            Long universityId = rq.longValue("universityId");
            Long degreeId = rq.longValue("degreeId");
            Long levelId = rq.longValue("levelId");
            requireKnown(s, "universities", universityId, "ERR_UNIVERSITY_NOT_FOUND");
            requireKnown(s, "degrees", degreeId, "ERR_DEGREE_NOT_FOUND");
            requireKnown(s, "levels", levelId, "ERR_LEVEL_NOT_FOUND");
            if (dateOfBirth != null && !dateOfBirth.matches("\\d{4}-\\d{2}-\\d{2}.*|\\d{2}\\.\\d{2}\\.\\d{4}")) {
                throw ApiFailure.badRequest("ERR_VALIDATION", "dateOfBirth must be yyyy-MM-dd or dd.MM.yyyy");
            }
            if (fullName != null) u.fullName = fullName;
            if (dateOfBirth != null) u.dateOfBirth = dateOfBirth;
            if (universityId != null) u.universityId = universityId;
            if (degreeId != null) u.degreeId = degreeId;
            if (levelId != null) u.levelId = levelId;
            return StatusResponse.OK;
        });

        r.post("customer/identification", rq -> {
            String code = rq.requireStr("code");
            if (code.length() < 4) throw ApiFailure.badRequest("ERR_IDENTIFICATION_FAILED", "Identification code is invalid");
            rq.user().identified = true;
            return StatusResponse.OK;
        });

        r.post("customer/fms/update", rq -> {
            currentDevice(s, rq).fcmToken = rq.str("fcmToken");
            return StatusResponse.OK;
        });

        // ---- settings ----
        r.open("GET", "customer/settings", rq -> s.settingsWithLinks());

        r.put("customer/language/update", rq -> {
            String lang = rq.header("language");
            if (lang == null) throw ApiFailure.badRequest("ERR_VALIDATION", "language header is required");
            rq.user().language = lang;
            currentDevice(s, rq).language = lang;
            return StatusResponse.OK;
        });

        // ---- devices ----
        r.get("customer/device/list", rq -> {
            String current = currentImei(rq);
            List<Wire.ActiveDevice> list = s.devices.stream().filter(d -> d.userId.equals(rq.user().id))
                    .map(d -> new Wire.ActiveDevice(d.id, d.name, d.type, d.imei, d.ip, d.imei.equals(current)))
                    .toList();
            return new Wire.DevicesListResponse(list);
        });

        r.delete("customer/device/delete", rq -> {
            String imei = rq.requireQuery("deviceImei");
            User u = rq.user();
            boolean removed = s.devices.removeIf(d -> d.userId.equals(u.id) && d.imei.equals(imei));
            if (!removed) throw ApiFailure.notFound("ERR_DEVICE_NOT_FOUND", "Device not found");
            s.closeSessions(x -> x.userId().equals(u.id) && x.deviceImei().equals(imei));
            return StatusResponse.OK;
        });

        r.delete("customer/device/delete-all", rq -> {
            String keep = currentImei(rq);
            User u = rq.user();
            s.devices.removeIf(d -> d.userId.equals(u.id) && !d.imei.equals(keep));
            s.closeSessions(x -> x.userId().equals(u.id) && !x.deviceImei().equals(keep));
            return StatusResponse.OK;
        });

        // ---- notifications ----
        r.get("customer/notification/list", rq -> {
            List<Wire.AppNotification> mine = ServerState.newestFirst(
                    s.notifications.stream().filter(n -> n.userId.equals(rq.user().id)).toList(), n -> n.createdDate)
                    .stream().map(Wire::of).toList();
            return ServerState.page(mine, rq.queryInt("offset", 1), rq.queryInt("limit", 20));
        });

        // Marks the given notification(s) seen: "id" (the app's request), "ids", or all when neither.
        r.put("customer/notification/seen", rq -> {
            Set<Long> ids = new HashSet<>();
            for (String k : List.of("id", "notificationId")) if (rq.longValue(k) != null) ids.add(rq.longValue(k));
            if (rq.body().has("ids")) for (JsonElement e : rq.body().getAsJsonArray("ids")) ids.add(e.getAsLong());
            boolean any = false;
            for (ServerState.Notification n : s.notifications) {
                if (n.userId.equals(rq.user().id) && (ids.isEmpty() || ids.contains(n.id))) {
                    n.seen = true;
                    any = true;
                }
            }
            if (!any && !ids.isEmpty()) throw ApiFailure.notFound("ERR_NOTIFICATION_NOT_FOUND", "Notification not found");
            return StatusResponse.OK;
        });

        // ---- tiny static pages that the settings links point at ----
        r.open("GET", "/pages/{name}", rq -> {
            JsonObject p = s.pages.has(rq.pathParam("name")) ? s.pages.getAsJsonObject(rq.pathParam("name")) : null;
            if (p == null) return new Router.Raw(404, "text/plain; charset=utf-8", "Not found".getBytes());
            String title = esc(p.get("title").getAsString()), text = esc(p.get("text").getAsString());
            return Router.Raw.html("<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                    + "content=\"width=device-width\"><title>" + title + "</title></head><body><h1>" + title
                    + "</h1><p>" + text + "</p></body></html>");
        });
    }

    static Wire.UserInfo profile(ServerState s, User u) {
        BigDecimal total = s.transCardsOf(u).stream().map(c -> c.balance).reduce(BigDecimal.ZERO, BigDecimal::add);
        JsonObject uni = Wire.find(s.study.getAsJsonArray("universities"), u.universityId);
        JsonObject degree = Wire.find(s.study.getAsJsonArray("degrees"), u.degreeId);
        JsonObject level = Wire.find(s.study.getAsJsonArray("levels"), u.levelId);
        return new Wire.UserInfo(u.id, u.phone, u.fullName, total.doubleValue(), u.dateOfBirth, u.universityId,
                uni == null ? null : uni.get("title").getAsString(), uni == null ? null : uni.get("name").getAsString(),
                u.degreeId, degree == null ? null : degree.get("name").getAsString(),
                u.levelId, level == null ? null : level.get("level").getAsString(),
                ScooterEndpoints.registered(s, u.id),
                s.settings.has("scootersAvailable") && s.settings.get("scootersAvailable").getAsBoolean(),
                BiometricEndpoints.facePay(s, u.id), BiometricEndpoints.palmPay(s, u.id));
    }

    private static void requireKnown(ServerState s, String list, Long id, String systemName) {
        if (id != null && Wire.find(s.study.getAsJsonArray(list), id) == null) {
            throw ApiFailure.notFound(systemName, "Unknown id " + id + " in " + list);
        }
    }

    /** The device the call comes from ("device-id" header on DeviceApi, else "device"). */
    private static String currentImei(Router.Request rq) {
        String id = rq.header("device-id");
        return id != null ? id : AuthEndpoints.deviceOf(rq);
    }

    private static Device currentDevice(ServerState s, Router.Request rq) {
        String token = rq.header("access_token");
        String imei = s.sessions.get(token).deviceImei();
        return s.upsertDevice(rq.user(), imei, null, null, rq.clientIp());
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
