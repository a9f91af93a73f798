// Stand-in for the app's REST backend: paying for a ride by QR and transit information (the app's
// QrApi, TransportApi, TransportApi2 and KioskApi). Vehicles, metro stations and kiosks come from
// seed-services.json ("transit"). A bus QR payment (or transport-card authorization) charges the card
// at once and adds a trip; a metro or transport-card QR is only issued, valid for qrLifetimeSeconds,
// and charged when a turnstile scans it (ServerState.scanQr in tests). Favourite stations are kept
// per user; "last travelled" stations are read off the user's trip history.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.ServerState.Payer;
import stubs.backend.ServerState.TransCard;
import stubs.backend.ServerState.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class TransitEndpoints implements Area {

    // ---- state ----
    static final class QrRecord {
        long id, createdAt, expiresAt;
        String qr, transactionNumber, userId, bankCardId, transCardNumber, routeName, regNumber, station, status;
        BigDecimal fee;
    }

    static final class State {
        final JsonObject seed;
        final Map<String, Set<Long>> favorites = new HashMap<>();
        final List<QrRecord> qrs = new ArrayList<>();
        final List<JsonObject> ratings = new ArrayList<>();

        State(JsonObject seed) {
            this.seed = seed;
            for (JsonElement e : seed.getAsJsonArray("favorites")) {
                JsonObject o = e.getAsJsonObject();
                favorites.computeIfAbsent(o.get("userId").getAsString(), k -> new LinkedHashSet<>()).add(o.get("stationId").getAsLong());
            }
        }

        JsonArray stations() { return seed.getAsJsonArray("stations"); }
    }

    static State state(ServerState s) {
        return s.areaState(State.class, seed -> new State(seed.getAsJsonObject("transit")));
    }

    /** A turnstile/validator reads a QR: charges the card and adds a trip. Returns the trip id. */
    static long scan(ServerState s, String qr) {
        QrRecord q = state(s).qrs.stream().filter(x -> x.qr.equals(qr)).findFirst()
                .orElseThrow(() -> ApiFailure.notFound("ERR_QR_NOT_FOUND", "Unknown QR"));
        if ("ACTIVE".equals(q.status) && s.now() > q.expiresAt) q.status = "EXPIRED";
        if (!"ACTIVE".equals(q.status)) throw ApiFailure.badRequest("ERR_QR_" + q.status, "QR is " + q.status.toLowerCase());
        User u = s.users.get(q.userId);
        Payer p = q.bankCardId != null ? s.pay(u, q.bankCardId, null, q.fee) : null;
        if (p == null) s.charge(s.userTransCard(u, null, q.transCardNumber), q.fee);
        q.status = "USED";
        return addTrip(s, q, "metro").id;
    }

    static String qrStatus(ServerState s, String qr) {
        QrRecord q = state(s).qrs.stream().filter(x -> x.qr.equals(qr)).findFirst().orElseThrow();
        if ("ACTIVE".equals(q.status) && s.now() > q.expiresAt) q.status = "EXPIRED";
        return q.status;
    }

    @Override
    public void register(Router r, ServerState s) {
        // ---- QR ----
        r.get("customer/qr/payment/info", rq -> {
            JsonObject t = terminal(s, rq.requireQuery("terminalId"));
            return new QrPaymentInfo(ServerState.str(t, "route"), ServerState.str(t, "regNum"), t.get("fee").getAsBigDecimal());
        });
        r.post("customer/qr/payment", rq -> busPayment(s, rq, false));
        r.post("customer/trans-card/authorization", rq -> busPayment(s, rq, true));
        r.post("customer/qr/payment/metro", rq -> {
            User u = rq.user();
            s.userBankCard(u, rq.requireStr("cardId"));
            JsonObject t = terminal(s, rq.requireStr("terminalId"));
            QrRecord q = issue(s, u, t);
            q.bankCardId = rq.str("cardId");
            return of(s, q);
        });
        r.post("customer/trans-card/generate-qr", rq -> {
            User u = rq.user();
            TransCard c = s.userTransCard(u, null, rq.requireStr("key"));
            if (c.status != 1) throw ApiFailure.badRequest("ERR_CARD_BLOCKED", "Transport card is blocked");
            JsonObject st = state(s).stations().get(0).getAsJsonObject();
            String alias = rq.str("qrAlias");
            for (JsonElement e : state(s).stations()) if (e.getAsJsonObject().get("alias").getAsString().equals(alias)) st = e.getAsJsonObject();
            QrRecord q = issue(s, u, metroTerminal(s, st));
            q.transCardNumber = c.number;
            return of(s, q);
        });

        // ---- stations, vehicles, kiosks ----
        r.get("customer/transport/list", rq -> {
            User u = rq.user();
            State st = state(s);
            Set<Long> fav = st.favorites.getOrDefault(u.id, Set.of());
            List<MetroStation> all = new ArrayList<>(), favs = new ArrayList<>(), last = new ArrayList<>();
            for (JsonElement e : st.stations()) {
                MetroStation m = Router.GSON.fromJson(e, MetroStation.class);
                all.add(m);
                if (fav.contains(m.id())) favs.add(m);
            }
            Set<String> cards = new java.util.HashSet<>(s.transCardsOf(u).stream().map(c -> c.number).toList());
            Set<String> banks = new java.util.HashSet<>(s.bankCardsOf(u).stream().map(c -> c.id).toList());
            for (ServerState.Trip t : ServerState.newestFirst(s.trips, x -> x.terminalDate)) {
                if (t.station == null || !(cards.contains(t.transportCard) || banks.contains(t.bankCardId))) continue;
                all.stream().filter(m -> m.name().equals(t.station) && !last.contains(m)).findFirst().ifPresent(last::add);
            }
            return new StationList(st.seed.get("busAlias").getAsString(), all, favs, last.subList(0, Math.min(3, last.size())));
        });
        r.post("customer/transport/favorite", rq -> {
            long id = station(s, rq.longValue("stationId")).id();
            state(s).favorites.computeIfAbsent(rq.user().id, k -> new LinkedHashSet<>()).add(id);
            return Wire.StatusResponse.OK;
        });
        r.delete("customer/transport/favorite", rq -> {
            long id = station(s, Long.valueOf(rq.requireQuery("stationId"))).id();
            if (!state(s).favorites.getOrDefault(rq.user().id, new LinkedHashSet<>()).remove(id)) {
                throw ApiFailure.notFound("ERR_FAVORITE_NOT_FOUND", "Station is not a favourite");
            }
            return Wire.StatusResponse.OK;
        });
        r.get("customer/transport/rate/options", rq -> {
            List<JsonElement> list = new ArrayList<>();
            state(s).seed.getAsJsonArray("rateOptions").forEach(list::add);
            return ServerState.page(list, 1, list.size());
        });
        r.post("customer/transport/rate", rq -> {
            long id = rq.longValue("transportId") == null ? -1 : rq.longValue("transportId");
            boolean known = false;
            for (JsonElement e : state(s).seed.getAsJsonArray("vehicles")) known |= e.getAsJsonObject().get("id").getAsLong() == id;
            if (!known) throw ApiFailure.notFound("ERR_TRANSPORT_NOT_FOUND", "No vehicle with this id");
            Long stars = rq.longValue("stars");
            if (stars == null || stars < 1 || stars > 5) throw ApiFailure.badRequest("ERR_VALIDATION", "Field 'stars' must be 1 to 5");
            JsonObject rating = rq.body().deepCopy();
            rating.addProperty("userId", rq.user().id);
            state(s).ratings.add(rating);
            return Wire.StatusResponse.OK;
        });
        // A vehicle by its registration number, or by the 4-digit number kept beside it (shortNum).
        r.get("customer/transport/details", rq -> {
            String reg = rq.requireQuery("regNum").replaceAll("\\s", "").toUpperCase();
            for (JsonElement e : state(s).seed.getAsJsonArray("vehicles")) {
                JsonObject v = e.getAsJsonObject();
                if (v.get("regNum").getAsString().replaceAll("\\s", "").equals(reg) || reg.equals(ServerState.str(v, "shortNum"))) {
                    return new TransportInfo(v.get("id").getAsLong(), ServerState.str(v, "regNum"), ServerState.str(v, "route"),
                            ServerState.str(v, "model"), ServerState.str(v, "type"));
                }
            }
            throw ApiFailure.notFound("ERR_TRANSPORT_NOT_FOUND", "No vehicle with this registration number");
        });
        r.get("customer/map/kiosk", rq -> {
            List<JsonElement> list = new ArrayList<>();
            state(s).seed.getAsJsonArray("kiosks").forEach(list::add);
            return Map.of("kiosks", list);
        });
    }

    /** Bus QR payment: charges the bank card (cardId) or transport card (cardNumber) and adds a trip. */
    private static QrInfo busPayment(ServerState s, Router.Request rq, boolean transportCardOnly) {
        User u = rq.user();
        JsonObject t = terminal(s, rq.requireStr("terminalId"));
        String bankId = transportCardOnly ? null : rq.str("cardId");
        s.pay(u, bankId, rq.str("cardNumber"), t.get("fee").getAsBigDecimal());
        QrRecord q = issue(s, u, t);
        q.bankCardId = bankId;
        q.transCardNumber = bankId == null ? ServerState.digits(rq.str("cardNumber")) : null;
        q.status = "USED";
        addTrip(s, q, ServerState.str(t, "type"));
        return of(s, q);
    }

    private static QrRecord issue(ServerState s, User u, JsonObject terminal) {
        QrRecord q = new QrRecord();
        q.id = s.newId();
        q.userId = u.id;
        q.transactionNumber = "QR" + q.id;
        q.qr = "QR-" + s.randomToken().substring(0, 16).toUpperCase();
        q.createdAt = s.now();
        q.expiresAt = q.createdAt + state(s).seed.get("qrLifetimeSeconds").getAsLong() * 1000;
        q.routeName = ServerState.str(terminal, "route");
        q.regNumber = ServerState.str(terminal, "regNum");
        q.station = ServerState.str(terminal, "station");
        q.fee = terminal.get("fee").getAsBigDecimal();
        q.status = "ACTIVE";
        state(s).qrs.add(q);
        return q;
    }

    private static ServerState.Trip addTrip(ServerState s, QrRecord q, String type) {
        ServerState.Trip t = new ServerState.Trip();
        t.id = s.newId();
        t.transportCard = q.transCardNumber;
        t.bankCardId = q.bankCardId;
        t.cardName = q.transCardNumber != null ? s.transCardByNumber(q.transCardNumber).map(c -> c.name).orElse(null)
                : s.bankCards.stream().filter(b -> b.id.equals(q.bankCardId)).map(b -> b.name).findFirst().orElse(null);
        t.amount = q.fee;
        t.fareName = "Standard fare";
        t.route = q.routeName;
        t.regId = q.regNumber;
        t.station = q.station;
        t.transportType = type;
        t.tripPaymentMethod = "QR";
        t.terminalDate = t.paymentDate = s.nowText();
        t.extOrderNumber = q.transactionNumber;
        t.fiscalQr = "{base}/pages/receipt?trip=" + t.id;
        t.busQr = q.qr;
        s.trips.add(t);
        return t;
    }

    /** A bus/tram terminal from the vehicles, or a metro station's turnstiles, by terminalId. */
    private static JsonObject terminal(ServerState s, String terminalId) {
        for (JsonElement e : state(s).seed.getAsJsonArray("vehicles")) {
            if (e.getAsJsonObject().get("terminalId").getAsString().equals(terminalId)) return e.getAsJsonObject();
        }
        for (JsonElement e : state(s).stations()) {
            if (e.getAsJsonObject().get("terminalId").getAsString().equals(terminalId)) return metroTerminal(s, e.getAsJsonObject());
        }
        throw ApiFailure.notFound("ERR_TERMINAL_NOT_FOUND", "Unknown terminal " + terminalId);
    }

    private static JsonObject metroTerminal(ServerState s, JsonObject station) {
        JsonObject t = new JsonObject();
        t.addProperty("route", station.get("lineName").getAsString());
        t.addProperty("station", station.get("name").getAsString());
        t.addProperty("type", "metro");
        t.add("fee", state(s).seed.get("metroFare"));
        return t;
    }

    private static MetroStation station(ServerState s, Long id) {
        for (JsonElement e : state(s).stations()) {
            if (id != null && e.getAsJsonObject().get("id").getAsLong() == id) return Router.GSON.fromJson(e, MetroStation.class);
        }
        throw ApiFailure.notFound("ERR_STATION_NOT_FOUND", "Station not found");
    }

    private static QrInfo of(ServerState s, QrRecord q) {
        long left = Math.max(0, (q.expiresAt - s.now()) / 1000);
        return new QrInfo(q.id, q.qr, left, left, q.transactionNumber, ServerState.dateText(q.createdAt),
                q.routeName, q.regNumber, q.fee);
    }

    // ---- wire shapes (uz.atto.android.core.models.qr / stations / feedback) ----
    record QrInfo(Long id, String qr, Long timer, Long expireSeconds, String transactionNumber, String createdDate,
                  String routeName, String regNumber, BigDecimal fee) {}

    record QrPaymentInfo(String routeName, String regNumber, BigDecimal fee) {}

    record MetroStation(Long id, String alias, String name, String terminalId, String lineName, String lineColor,
                        Integer lineNumber, Double lat, Double lng) {}

    record StationList(String busAlias, List<MetroStation> metroStations, List<MetroStation> favoriteStations,
                       List<MetroStation> lastTraveledStations) {}

    record TransportInfo(Long id, String regNum, String route, String model, String type) {}
}
