// Stand-in for the app's REST backend: car parking (the app's CarApi). The car catalogue, car parks
// and starting sessions come from seed-services.json ("parking"). A session costs pricePerHour for
// every started hour after freeMinutes (amounts in tiyin, as the app divides them by 100); paying
// charges the due amount (in UZS) to a bank card or transport card and covers the current hour.
// "free" is the seconds left before more is due. Place photos are small PNGs served by this server
// (photoUrl is a path: the app puts its own host in front).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.ServerState.Payer;
import stubs.backend.ServerState.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final class ParkingEndpoints implements Area {

    // ---- state ----
    static final class Car {
        long id;
        String userId, regNumber, serialNumber, type, brand, model;
        Long modelId;
    }

    static final class Session {
        long id, enteredAt;
        String uuid, regNumber, place;
        long paidAmount;
        boolean paid;
    }

    static final class State {
        final JsonObject seed;
        final List<Car> cars = new ArrayList<>();
        final List<Session> sessions = new ArrayList<>();
        final List<PaymentDetails> payments = new ArrayList<>();

        State(JsonObject seed) { this.seed = seed; }
    }

    static State state(ServerState s) {
        return s.areaState(State.class, seed -> {
            State st = new State(seed.getAsJsonObject("parking"));
            for (JsonElement e : st.seed.getAsJsonArray("cars")) {
                JsonObject o = e.getAsJsonObject();
                Car c = new Car();
                c.id = s.newId();
                c.userId = o.get("userId").getAsString();
                c.regNumber = ServerState.str(o, "regNumber");
                c.serialNumber = ServerState.str(o, "serialNumber");
                c.type = ServerState.str(o, "type");
                c.brand = ServerState.str(o, "brand");
                c.model = ServerState.str(o, "model");
                c.modelId = ServerState.lng(o, "modelId");
                st.cars.add(c);
            }
            for (JsonElement e : st.seed.getAsJsonArray("sessions")) {
                JsonObject o = e.getAsJsonObject();
                open(s, st, o.get("regNumber").getAsString(), o.get("place").getAsString(), o.get("minutesAgo").getAsInt());
            }
            return st;
        });
    }

    static Session session(ServerState s, String uuid) {
        Session x = state(s).sessions.stream().filter(v -> v.uuid.equals(uuid)).findFirst()
                .orElseThrow(() -> ApiFailure.notFound("ERR_PARKING_NOT_FOUND", "Parking session not found"));
        refresh(s, x);
        return x;
    }

    static String startSession(ServerState s, String regNumber, int minutesAgo) {
        State st = state(s);
        st.sessions.removeIf(x -> x.regNumber.equals(normalize(regNumber))); // the car left its previous car park
        return open(s, st, regNumber, st.seed.getAsJsonArray("places").get(0).getAsJsonObject().get("alias").getAsString(), minutesAgo).uuid;
    }

    private static Session open(ServerState s, State st, String regNumber, String place, int minutesAgo) {
        Session x = new Session();
        x.id = s.newId();
        x.uuid = java.util.UUID.randomUUID().toString();
        x.regNumber = normalize(regNumber);
        x.place = place;
        x.enteredAt = s.now() - minutesAgo * 60_000L;
        st.sessions.add(x);
        return x;
    }

    @Override
    public void register(Router r, ServerState s) {
        r.get("customer/car/models", rq -> state(s).seed.getAsJsonArray("brands"));
        r.get("customer/car/get-all", rq -> mine(s, rq.user()).stream().map(ParkingEndpoints::of).toList());
        r.post("customer/car/register", rq -> {
            User u = rq.user();
            String reg = normalize(rq.requireStr("regNumber"));
            if (!reg.matches("[A-Z0-9]{5,10}")) throw ApiFailure.badRequest("ERR_VALIDATION", "Invalid registration number");
            if (mine(s, u).stream().anyMatch(c -> c.regNumber.equals(reg))) {
                throw ApiFailure.badRequest("ERR_CAR_ALREADY_EXISTS", "This car is already in your garage");
            }
            Car c = new Car();
            c.id = s.newId();
            c.userId = u.id;
            c.regNumber = reg;
            c.serialNumber = rq.str("serialNumber");
            c.type = rq.str("type") == null ? "CAR" : rq.str("type");
            model(s, c, rq.longValue("modelId"), rq.str("brand"), rq.str("model"));
            state(s).cars.add(c);
            return of(c);
        });
        r.put("customer/car/update", rq -> {
            Car c = car(s, rq.user(), rq.longValue("carId"));
            model(s, c, rq.longValue("modelId"), rq.str("brand"), rq.str("model"));
            return of(c);
        });
        r.delete("customer/car/delete", rq -> {
            String id = rq.requireQuery("carId");
            state(s).cars.remove(car(s, rq.user(), Long.valueOf(id)));
            return Wire.StatusResponse.OK;
        });

        // ---- parking ----
        r.get("customer/car/parking/details", rq -> {
            User u = rq.user();
            String reg = rq.query("regNumber") == null ? null : normalize(rq.query("regNumber"));
            String lat = rq.query("lat"), lng = rq.query("lng");
            List<String> mine = mine(s, u).stream().map(c -> c.regNumber).toList();
            List<ParkingDetails> out = new ArrayList<>();
            for (Session x : state(s).sessions) {
                if (reg != null ? !x.regNumber.equals(reg) : !mine.contains(x.regNumber)) continue;
                JsonObject p = place(s, x.place);
                if (lat != null && lng != null && Math.hypot(p.get("lat").getAsDouble() - Double.parseDouble(lat),
                        p.get("lng").getAsDouble() - Double.parseDouble(lng)) > 0.01) continue;
                out.add(details(s, x));
            }
            return out;
        });
        r.post("customer/car/parking/pay", rq -> {
            User u = rq.user();
            Session x = session(s, rq.requireStr("parkingUUID"));
            long due = due(s, x);
            if (due <= 0) throw ApiFailure.badRequest("ERR_NOTHING_TO_PAY", "Nothing to pay for this parking");
            BigDecimal uzs = BigDecimal.valueOf(due).movePointLeft(2);
            Payer p = s.pay(u, rq.str("cardId"), rq.str("transcardNumber"), uzs);
            x.paidAmount += due;
            refresh(s, x);
            JsonObject place = place(s, x.place);
            Car c = mine(s, u).stream().filter(v -> v.regNumber.equals(x.regNumber)).findFirst().orElse(null);
            long id = s.newId();
            PaymentDetails d = new PaymentDetails(id, BigDecimal.valueOf(due), c == null ? null : String.valueOf(c.id),
                    c == null ? null : c.brand, c == null ? null : c.model, c == null ? null : c.modelId, x.regNumber, x.uuid,
                    p.number(), p.type(), "PK" + id, 1L, "Paid", "SUCCESS", s.nowText(), place.get("title").getAsString(),
                    place.get("address").getAsString(), s.baseUrl() + "/pages/receipt?parking=" + id, (s.now() - x.enteredAt) / 1000);
            state(s).payments.add(d);
            return d;
        });
        r.get("customer/car/parking/history", rq -> {
            String reg = rq.query("regNumber") == null ? null : normalize(rq.query("regNumber"));
            List<String> mine = mine(s, rq.user()).stream().map(c -> c.regNumber).toList();
            List<PaymentDetails> list = ServerState.newestFirst(state(s).payments.stream()
                    .filter(p -> reg != null ? p.regNumber().equals(reg) && mine.contains(reg) : mine.contains(p.regNumber())).toList(),
                    PaymentDetails::createdDate);
            return ServerState.page(list, rq.queryInt("offset", 1), rq.queryInt("limit", 20)).items();
        });
    }

    private static List<Car> mine(ServerState s, User u) {
        return state(s).cars.stream().filter(c -> c.userId.equals(u.id)).toList();
    }

    private static Car car(ServerState s, User u, Long id) {
        return mine(s, u).stream().filter(c -> id != null && c.id == id).findFirst()
                .orElseThrow(() -> ApiFailure.notFound("ERR_CAR_NOT_FOUND", "Car not found"));
    }

    /** Sets brand/model from the catalogue when modelId is known, else from the given names. */
    private static void model(ServerState s, Car c, Long modelId, String brand, String model) {
        if (modelId != null) {
            for (JsonElement b : state(s).seed.getAsJsonArray("brands")) {
                for (JsonElement m : b.getAsJsonObject().getAsJsonArray("models")) {
                    if (m.getAsJsonObject().get("modelId").getAsLong() == modelId) {
                        c.modelId = modelId;
                        c.brand = b.getAsJsonObject().get("brandName").getAsString();
                        c.model = m.getAsJsonObject().get("modelName").getAsString();
                        return;
                    }
                }
            }
            throw ApiFailure.notFound("ERR_CAR_MODEL_NOT_FOUND", "Unknown car model " + modelId);
        }
        if (brand != null) c.brand = brand;
        if (model != null) c.model = model;
    }

    private static JsonObject place(ServerState s, String alias) {
        for (JsonElement e : state(s).seed.getAsJsonArray("places")) {
            if (e.getAsJsonObject().get("alias").getAsString().equals(alias)) return e.getAsJsonObject();
        }
        throw ApiFailure.notFound("ERR_PARKING_PLACE_NOT_FOUND", "Unknown car park " + alias);
    }

    /** The cost so far in tiyin: every started hour after the free minutes. */
    private static long total(ServerState s, Session x) {
        JsonObject p = place(s, x.place);
        long minutes = (s.now() - x.enteredAt) / 60_000, free = p.get("freeMinutes").getAsLong();
        return minutes < free ? 0 : ((minutes - free) / 60 + 1) * p.get("pricePerHour").getAsLong();
    }

    private static long due(ServerState s, Session x) {
        return Math.max(0, total(s, x) - x.paidAmount);
    }

    private static void refresh(ServerState s, Session x) {
        x.paid = x.paidAmount > 0 && due(s, x) == 0;
    }

    private static ParkingDetails details(ServerState s, Session x) {
        refresh(s, x);
        JsonObject p = place(s, x.place);
        long elapsed = (s.now() - x.enteredAt) / 1000, free = p.get("freeMinutes").getAsLong() * 60;
        long covered = free + x.paidAmount / p.get("pricePerHour").getAsLong() * 3600;
        return new ParkingDetails(x.id, ServerState.dateText(x.enteredAt), x.uuid, elapsed, BigDecimal.valueOf(x.paidAmount),
                BigDecimal.valueOf(due(s, x)), BigDecimal.valueOf(total(s, x)), x.paid, Math.max(0, covered - elapsed),
                p.get("title").getAsString(), p.get("address").getAsString(), "/files/images/parking-" + x.place + ".png",
                p.get("login").getAsString(), x.place);
    }

    private static String normalize(String reg) {
        return reg.replaceAll("[\\s-]", "").toUpperCase();
    }

    private static RegisteredCar of(Car c) {
        return new RegisteredCar(c.id, c.regNumber, c.serialNumber, c.model, c.brand, c.modelId, c.id);
    }

    // ---- wire shapes (uz.atto.android.core.models.parking) ----
    record RegisteredCar(Long id, String regNumber, String serialNumber, String model, String brand, Long modelId, Long extId) {}

    record ParkingDetails(Long parkingID, String enteringTime, String parkingUUID, Long duration, BigDecimal paidAmount,
                          BigDecimal amount, BigDecimal totalAmount, Boolean paid, Long free, String placeTitle,
                          String placeAddress, String photoUrl, String login, String placeAlias) {}

    record PaymentDetails(Long id, BigDecimal amount, String carId, String brand, String model, Long modelId,
                          String regNumber, String parkingUUID, String cardNumber, String cardType, String transNumber,
                          Long statusId, String status, String statusCode, String createdDate, String placeTitle,
                          String placeAddress, String fiscalQr, Long duration) {}
}
