// Stand-in for the app's REST backend: paying by face and by palm (the app's FacePayApi and
// JalreVoApi). Face pay is enrolled with a multipart form holding a "photo" file part (and
// optionally a transport card number), the photo can be replaced (update: "facePayId" + "photo"; the
// app enrols with it too, sending facePayId -1),
// and a transport card is bound to pay with. Palm pay is created with the identity check's code and
// a transport card. One enrolment of each kind per customer; both show up in customer/profile.
package stubs.backend;

import stubs.backend.ServerState.User;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class BiometricEndpoints implements Area {

    // ---- state ----
    static final class Enrolment {
        long id;
        String userId, transportCard;
        int photos;
    }

    static final class State {
        final Map<String, Enrolment> face = new LinkedHashMap<>(), palm = new LinkedHashMap<>();
    }

    static State state(ServerState s) {
        return s.areaState(State.class, seed -> new State());
    }

    static Long facePayId(ServerState s, String userId) {
        Enrolment e = state(s).face.get(userId);
        return e == null ? null : e.id;
    }

    /** The profile's facePay object (id, transportCard, active, photoUrl), or null. */
    static FacePayInfo facePay(ServerState s, String userId) {
        Enrolment e = state(s).face.get(userId);
        return e == null ? null : new FacePayInfo(e.id, e.transportCard, e.transportCard != null,
                s.baseUrl() + "/files/images/face-" + e.id + "-" + e.photos + ".png");
    }

    static JalreVoInfo palmPay(ServerState s, String userId) {
        Enrolment e = state(s).palm.get(userId);
        return e == null ? null : new JalreVoInfo(e.id, e.transportCard);
    }

    @Override
    public void register(Router r, ServerState s) {
        // ---- face pay ----
        r.post("customer/face-pay/create", rq -> {
            User u = rq.user();
            Map<String, String> form = form(rq);
            Enrolment e = state(s).face.get(u.id);
            if (e == null) {
                e = new Enrolment();
                e.id = s.newId();
                e.userId = u.id;
                state(s).face.put(u.id, e);
            }
            e.photos++;
            String card = form.getOrDefault("transportCardNumber", form.get("cardNumber"));
            if (card != null) e.transportCard = s.userTransCard(u, null, card).number;
            return new FacePayIdAndCard(e.id, e.transportCard);
        });
        r.post("customer/face-pay/update", rq -> {
            Map<String, String> form = form(rq);
            User u = rq.user();
            // The app enrols through this call too: a customer without face pay sends the photo with
            // facePayId -1 (FacePayActivity's default), which enrols them.
            if (state(s).face.get(u.id) == null && "-1".equals(String.valueOf(form.get("facePayId")).trim())) {
                Enrolment n = new Enrolment();
                n.id = s.newId();
                n.userId = u.id;
                state(s).face.put(u.id, n);
                form.put("facePayId", String.valueOf(n.id));
            }
            Enrolment e = mine(state(s).face, u, form.get("facePayId") == null ? null : Long.valueOf(form.get("facePayId").trim()));
            e.photos++;
            return Wire.StatusResponse.OK;
        });
        r.post("customer/face-pay/card/bind", rq -> {
            Enrolment e = mine(state(s).face, rq.user(), rq.longValue("facePayId"));
            e.transportCard = s.userTransCard(rq.user(), null, rq.requireStr("transportCardNumber")).number;
            return Wire.StatusResponse.OK;
        });
        r.delete("customer/face-pay/delete", rq -> {
            Enrolment e = mine(state(s).face, rq.user(), Long.valueOf(rq.requireQuery("facePayId")));
            state(s).face.remove(e.userId);
            return Wire.StatusResponse.OK;
        });

        // ---- palm pay ----
        r.post("customer/palm-pay/uzinfocom/create", rq -> {
            User u = rq.user();
            if (rq.str("code") == null) throw ApiFailure.badRequest("ERR_VERIFICATION_CODE_REQUIRED", "Identity check code is required");
            String card = rq.str("transportCardNumber") == null ? null : s.userTransCard(u, null, rq.str("transportCardNumber")).number;
            Enrolment e = state(s).palm.computeIfAbsent(u.id, k -> {
                Enrolment n = new Enrolment();
                n.id = s.newId();
                n.userId = u.id;
                return n;
            });
            if (card != null) e.transportCard = card;
            return new JalreVoInfo(e.id, e.transportCard);
        });
        r.post("customer/palm-pay/uzinfocom/card/bind", rq -> {
            Enrolment e = mine(state(s).palm, rq.user(), rq.longValue("jalreVoId"));
            e.transportCard = s.userTransCard(rq.user(), null, rq.requireStr("transportCardNumber")).number;
            return Wire.StatusResponse.OK;
        });
        r.delete("customer/palm-pay/uzinfocom/delete", rq -> {
            Enrolment e = mine(state(s).palm, rq.user(), Long.valueOf(rq.requireQuery("jalreVoId")));
            state(s).palm.remove(e.userId);
            return Wire.StatusResponse.OK;
        });
    }

    private static Enrolment mine(Map<String, Enrolment> all, User u, Long id) {
        Enrolment e = all.get(u.id);
        if (e == null || id == null || e.id != id) throw ApiFailure.notFound("ERR_ENROLMENT_NOT_FOUND", "Not enrolled");
        return e;
    }

    /** The text fields of a multipart form; requires a non-empty "photo" file part. */
    private static Map<String, String> form(Router.Request rq) {
        String type = rq.contentType();
        Matcher b = type == null ? null : Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (b == null || !b.find()) throw ApiFailure.badRequest("ERR_VALIDATION", "A multipart/form-data body is required");
        Map<String, String> fields = new LinkedHashMap<>();
        boolean photo = false;
        for (String part : rq.rawBody().split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4).replaceAll("\r\n$", "");
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if (n.group(1).equals("photo")) photo = !value.isEmpty();
            else if (!head.contains("filename=")) fields.put(n.group(1), value);
        }
        if (!photo) throw ApiFailure.badRequest("ERR_PHOTO_REQUIRED", "A face photo is required (part \"photo\")");
        return fields;
    }

    // ---- wire shapes (uz.atto.android.core.models.face_pay / palm_pay) ----
    record FacePayIdAndCard(Long facePayId, String transportCardNumber) {}

    record FacePayInfo(Long id, String transportCard, Boolean active, String photoUrl) {}

    record JalreVoInfo(Long id, String transportCard) {}
}
