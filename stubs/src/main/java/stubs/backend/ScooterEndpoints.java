// Stand-in for the app's REST backend: scooter rental (the app's IzzyApi). Vehicles and zones come
// from seed-services.json ("scooters"). A customer must call customer/izzy/auth once (which opens a
// scooter wallet) before the wallet, ride and vehicle-by-number calls; until then they answer
// ERR_CUSTOMER_IZZY_NOT_AUTHORIZED. Wallet top-ups (buying minutes) charge a bank card. Starting a
// ride needs the start price in the wallet (else ERR_SCOOTER_WALLET_INSUFFICIENT_FUNDS) and charges
// it; finishing charges every started minute (the wallet may go below zero then). Each ride change
// is pushed to the rider's socket (ScooterSocket, event updateOwnScooters).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.ServerState.User;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ScooterEndpoints implements Area {

    // ---- state ----
    static final class Vehicle {
        long id;
        String nr, type;
        double lat, lng;
        int battery;
        BigDecimal startPrice, perMinute;
    }

    static final class Wallet {
        long id;
        BigDecimal balance = BigDecimal.ZERO;
        int totalRides;
        long totalSeconds;
    }

    static final class Ride {
        long id, vehicleId, startAt, endAt;
        String userId;
        double startLat, startLng, endLat, endLng;
        BigDecimal amount = BigDecimal.ZERO;
        boolean finished;
    }

    record WalletTopUp(long id, String userId, String createdDate, String transNum, BigDecimal amount, String type, String pan) {}

    static final class State {
        final JsonObject seed;
        final List<Vehicle> vehicles = new ArrayList<>();
        final Map<String, Wallet> wallets = new LinkedHashMap<>();
        final List<Ride> rides = new ArrayList<>();
        final List<WalletTopUp> topUps = new ArrayList<>();

        State(JsonObject seed) { this.seed = seed; }
    }

    static State state(ServerState s) {
        return s.areaState(State.class, seed -> {
            State st = new State(seed.getAsJsonObject("scooters"));
            for (JsonElement e : st.seed.getAsJsonArray("vehicles")) {
                JsonObject o = e.getAsJsonObject();
                Vehicle v = new Vehicle();
                v.id = o.get("id").getAsLong();
                v.nr = o.get("nr").getAsString();
                v.type = o.get("type").getAsString();
                v.lat = o.get("lat").getAsDouble();
                v.lng = o.get("lng").getAsDouble();
                v.battery = o.get("battery").getAsInt();
                v.startPrice = o.get("startPrice").getAsBigDecimal();
                v.perMinute = o.get("perMinute").getAsBigDecimal();
                st.vehicles.add(v);
            }
            for (JsonElement e : st.seed.getAsJsonArray("wallets")) {
                Wallet w = new Wallet();
                w.id = s.newId();
                w.balance = e.getAsJsonObject().get("balance").getAsBigDecimal();
                st.wallets.put(e.getAsJsonObject().get("userId").getAsString(), w);
            }
            return st;
        });
    }

    static BigDecimal walletBalance(ServerState s, String userId) {
        Wallet w = state(s).wallets.get(userId);
        return w == null ? null : w.balance;
    }

    static void setWalletBalance(ServerState s, String userId, BigDecimal balance) {
        state(s).wallets.computeIfAbsent(userId, k -> {
            Wallet w = new Wallet();
            w.id = s.newId();
            return w;
        }).balance = balance;
    }

    /** Whether the user has opened a scooter wallet (customer/izzy/auth). */
    static boolean registered(ServerState s, String userId) {
        return state(s).wallets.containsKey(userId);
    }

    /** The user's active rides as the JSON string the socket sends with updateOwnScooters. */
    static String ownRidesJson(ServerState s, String userId) {
        return Router.GSON.toJson(own(s, userId));
    }

    @Override
    public void register(Router r, ServerState s) {
        r.post("customer/izzy/auth", rq -> {
            setWalletBalance(s, rq.user().id, walletBalance(s, rq.user().id) == null ? BigDecimal.ZERO : walletBalance(s, rq.user().id));
            return Wire.StatusResponse.OK;
        });
        r.get("customer/izzy/profile", rq -> profile(s, rq.user()));
        r.get("customer/izzy/geo-zones", rq -> state(s).seed.getAsJsonArray("zones"));
        r.get("customer/izzy/vehicle/list", rq -> {
            double lat = Double.parseDouble(rq.requireQuery("lat")), lng = Double.parseDouble(rq.requireQuery("lng"));
            // The app sends the radius in kilometres (its map zoom held between 3 and 7).
            double radius = (rq.query("radius") == null ? 1 : Double.parseDouble(rq.query("radius"))) * 1000;
            List<IzzyVehicle> shown = new ArrayList<>();
            List<Long> hidden = new ArrayList<>();
            for (Vehicle v : state(s).vehicles) {
                if (busy(s, v) != null) hidden.add(v.id);
                else if (Math.hypot(v.lat - lat, (v.lng - lng) * Math.cos(Math.toRadians(lat))) * 111_000 <= radius) shown.add(of(s, v));
            }
            return new IzzyScootersList(shown, hidden);
        });
        r.get("customer/izzy/vehicle/by-nr", rq -> {
            wallet(s, rq.user());
            return of(s, free(s, rq.user(), byNumber(s, rq.requireQuery("nr"))));
        });
        r.post("customer/izzy/vehicle/by-link", rq -> {
            wallet(s, rq.user());
            String url = rq.requireStr("url");
            Matcher m = Pattern.compile(state(s).seed.get("qrLinkPattern").getAsString()).matcher(url);
            return of(s, free(s, rq.user(), byNumber(s, m.find() ? m.group(1) : url.trim())));
        });
        r.post("customer/izzy/vehicle/ring", rq -> {
            wallet(s, rq.user());
            Vehicle v = free(s, rq.user(), byId(s, rq.longValue("vehicle_id")));
            System.out.println("[stub scooter] vehicle " + v.nr + " rings");
            return Wire.StatusResponse.OK;
        });
        r.get("customer/izzy/topup/estimate", rq -> {
            BigDecimal amount = rq.query("amount") == null ? BigDecimal.ZERO : new BigDecimal(rq.query("amount"));
            BigDecimal perMinute = state(s).vehicles.stream().map(v -> v.perMinute).min(BigDecimal::compareTo).orElse(BigDecimal.ONE);
            return new TopUpEstimate(amount.divideToIntegralValue(perMinute).intValue());
        });
        r.post("customer/izzy/wallet/topup", rq -> {
            User u = rq.user();
            Wallet w = wallet(s, u);
            Long amount = rq.longValue("amount");
            ServerState.Payer p = s.pay(u, rq.requireStr("card_id"), null, amount == null ? null : BigDecimal.valueOf(amount));
            w.balance = w.balance.add(BigDecimal.valueOf(amount));
            long id = s.newId();
            WalletTopUp t = new WalletTopUp(id, u.id, s.nowText(), "IZ" + id, BigDecimal.valueOf(amount), p.type(), p.number());
            state(s).topUps.add(t);
            return new TopUpTransaction(t.id(), t.transNum(), profile(s, u));
        });
        r.get("customer/izzy/wallet/history", rq -> {
            User u = rq.user();
            wallet(s, u);
            List<HistoryTopUpInfo> list = ServerState.newestFirst(state(s).topUps.stream().filter(t -> t.userId().equals(u.id)).toList(),
                    WalletTopUp::createdDate).stream().map(t -> new HistoryTopUpInfo(t.id(), t.createdDate(), t.transNum(), t.amount(), t.type(), t.pan())).toList();
            return ServerState.page(list, rq.queryInt("offset", 1), rq.queryInt("limit", 20)).items();
        });
        r.get("customer/izzy/ride/history", rq -> {
            User u = rq.user();
            wallet(s, u);
            List<Ride> done = state(s).rides.stream().filter(x -> x.userId.equals(u.id) && x.finished).toList();
            List<HistoryRideInfo> list = ServerState.newestFirst(done, x -> ServerState.dateText(x.endAt)).stream().map(x -> {
                Vehicle v = byId(s, x.vehicleId);
                return new HistoryRideInfo(x.id, String.valueOf(x.id), String.valueOf(v.id), v.nr, v.type, x.amount,
                        (int) ((x.endAt - x.startAt) / 1000), ServerState.dateText(x.startAt), ServerState.dateText(x.endAt),
                        new MapCoordinates(x.startLat, x.startLng), new MapCoordinates(x.endLat, x.endLng));
            }).toList();
            return ServerState.page(list, rq.queryInt("offset", 1), rq.queryInt("limit", 20)).items();
        });
        r.get("customer/izzy/vehicle/list/own", rq -> {
            wallet(s, rq.user());
            return own(s, rq.user().id);
        });
        r.post("customer/izzy/ride/start", rq -> {
            User u = rq.user();
            Wallet w = wallet(s, u);
            Vehicle v = byId(s, rq.longValue("vehicle_id"));
            if (busy(s, v) != null) throw ApiFailure.badRequest("ERR_SCOOTER_IS_BUSY", "This vehicle is already in use");
            if (w.balance.compareTo(v.startPrice) < 0) {
                throw ApiFailure.badRequest("ERR_SCOOTER_WALLET_INSUFFICIENT_FUNDS", "Not enough money in the scooter wallet");
            }
            w.balance = w.balance.subtract(v.startPrice);
            Ride x = new Ride();
            x.id = s.newId();
            x.userId = u.id;
            x.vehicleId = v.id;
            x.startAt = s.now();
            x.startLat = rq.decimal("user_lat") == null ? v.lat : rq.decimal("user_lat").doubleValue();
            x.startLng = rq.decimal("user_lng") == null ? v.lng : rq.decimal("user_lng").doubleValue();
            x.amount = v.startPrice;
            state(s).rides.add(x);
            s.ownScootersListener.accept(u.id);
            return ride(s, x);
        });
        r.post("customer/izzy/ride/finish", rq -> {
            User u = rq.user();
            Wallet w = wallet(s, u);
            Long id = rq.longValue("id"), vehicleId = rq.longValue("vehicle_id");
            Ride x = state(s).rides.stream().filter(v -> v.userId.equals(u.id) && !v.finished
                            && ((id != null && v.id == id) || (id == null && vehicleId != null && v.vehicleId == vehicleId)))
                    .findFirst().orElseThrow(() -> ApiFailure.notFound("ERR_RIDE_NOT_FOUND", "No active ride"));
            Vehicle v = byId(s, x.vehicleId);
            x.endAt = s.now();
            long seconds = (x.endAt - x.startAt) / 1000;
            BigDecimal minutes = BigDecimal.valueOf(Math.max(1, (seconds + 59) / 60));
            BigDecimal cost = v.perMinute.multiply(minutes);
            w.balance = w.balance.subtract(cost);
            w.totalRides++;
            w.totalSeconds += seconds;
            x.amount = x.amount.add(cost);
            x.endLat = rq.decimal("user_lat") == null ? v.lat : rq.decimal("user_lat").doubleValue();
            x.endLng = rq.decimal("user_lng") == null ? v.lng : rq.decimal("user_lng").doubleValue();
            x.finished = true;
            v.lat = x.endLat;
            v.lng = x.endLng;
            v.battery = (int) Math.max(5, v.battery - minutes.longValue());
            s.ownScootersListener.accept(u.id);
            return ride(s, x);
        });
    }

    /** The user's scooter wallet; ERR_CUSTOMER_IZZY_NOT_AUTHORIZED before customer/izzy/auth. */
    private static Wallet wallet(ServerState s, User u) {
        Wallet w = state(s).wallets.get(u.id);
        if (w == null) throw new ApiFailure(403, "ERR_CUSTOMER_IZZY_NOT_AUTHORIZED", "Scooter account is not authorized yet");
        return w;
    }

    private static IzzyProfile profile(ServerState s, User u) {
        Wallet w = wallet(s, u);
        return new IzzyProfile(w.id, w.id, Long.valueOf(u.id.replaceAll("\\D", "0")), w.balance, w.totalRides, w.totalSeconds, u.fullName);
    }

    private static List<RideInfo> own(ServerState s, String userId) {
        return state(s).rides.stream().filter(x -> x.userId.equals(userId) && !x.finished).map(x -> ride(s, x)).toList();
    }

    private static Ride busy(ServerState s, Vehicle v) {
        return state(s).rides.stream().filter(x -> x.vehicleId == v.id && !x.finished).findFirst().orElse(null);
    }

    private static Vehicle free(ServerState s, User u, Vehicle v) {
        Ride x = busy(s, v);
        if (x != null && !x.userId.equals(u.id)) throw ApiFailure.badRequest("ERR_SCOOTER_IS_BUSY", "This vehicle is already in use");
        return v;
    }

    private static Vehicle byNumber(ServerState s, String nr) {
        return state(s).vehicles.stream().filter(v -> v.nr.equals(nr)).findFirst()
                .orElseThrow(() -> ApiFailure.notFound("ERR_SCOOTER_NOT_FOUND", "No vehicle with number " + nr));
    }

    private static Vehicle byId(ServerState s, Long id) {
        return state(s).vehicles.stream().filter(v -> id != null && v.id == id).findFirst()
                .orElseThrow(() -> ApiFailure.notFound("ERR_SCOOTER_NOT_FOUND", "Vehicle not found"));
    }

    private static IzzyVehicle of(ServerState s, Vehicle v) {
        Map<String, BigDecimal> perMinute = new LinkedHashMap<>();
        for (String k : List.of("4", "7", "10")) perMinute.put(k, v.perMinute);
        String icon = s.baseUrl() + "/files/images/scooter-" + v.type.toLowerCase();
        return new IzzyVehicle(v.id, v.nr, v.type, v.startPrice, v.perMinute, perMinute, v.battery, v.battery + "%",
                v.battery < 20 ? "LOW" : v.battery < 60 ? "MEDIUM" : "FULL", new MapCoordinates(v.lat, v.lng), icon + ".png",
                new VehicleIcons(icon + "-full.png", icon + "-medium.png", icon + "-low.png", icon + "-off-full.png",
                        icon + "-off-medium.png", icon + "-off-low.png"));
    }

    private static RideInfo ride(ServerState s, Ride x) {
        Vehicle v = byId(s, x.vehicleId);
        long end = x.finished ? x.endAt : s.now();
        Map<String, BigDecimal> perMinute = new LinkedHashMap<>();
        for (String k : List.of("4", "7", "10")) perMinute.put(k, v.perMinute);
        return new RideInfo(x.id, x.finished ? null : x.id, ServerState.dateText(x.startAt), new MapCoordinates(x.startLat, x.startLng),
                x.finished ? new MapCoordinates(x.endLat, x.endLng) : null, (end - x.startAt) / 1000, x.amount,
                profile(s, s.users.get(x.userId)), new RideFare(v.startPrice, perMinute), of(s, v));
    }

    // ---- wire shapes (uz.atto.android.core.models.scooters.izzy) ----
    record MapCoordinates(Double lat, Double lng) {}

    record VehicleIcons(String active_full, String active_medium, String active_low, String inactive_full,
                        String inactive_medium, String inactive_low) {}

    record IzzyVehicle(Long id, String nr, String type, BigDecimal start_price, BigDecimal next,
                       Map<String, BigDecimal> per_minute, Integer battery_level, String battery_info,
                       String battery_mode, MapCoordinates coordinates, String image_url, VehicleIcons map_icons) {}

    record IzzyScootersList(List<IzzyVehicle> vehicles, List<Long> hiddenVehicles) {}

    record IzzyProfile(Long id, Long izzy_id, Long customer_id, BigDecimal balance, Integer total_rides,
                       Long total_seconds, String fullName) {}

    record RideFare(BigDecimal base_fare, Map<String, BigDecimal> per_minute) {}

    record RideInfo(Long id, Long active_ride_id, String start_time, MapCoordinates start_loc, MapCoordinates end_loc,
                    Long total_seconds, BigDecimal amount, IzzyProfile wallet, RideFare fares, IzzyVehicle vehicle) {}

    record HistoryRideInfo(Long id, String active_ride_id, String vehicle_id, String nr, String type, BigDecimal amount,
                           Integer seconds, String start_time, String end_time, MapCoordinates start_loc,
                           MapCoordinates end_loc) {}

    record HistoryTopUpInfo(Long id, String created_date, String trans_num, BigDecimal amount, String type, String pan) {}

    record TopUpTransaction(Long transaction_id, String trans_num, IzzyProfile wallet) {}

    record TopUpEstimate(Integer estimated_mins) {}
}
