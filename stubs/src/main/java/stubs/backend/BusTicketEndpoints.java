// Stand-in for the app's REST backend: intercity bus tickets (the app's BusTicketApi). Locations,
// stations and the daily timetable come from seed-services.json ("bus"). A trip on a given day has
// the id <timetable tripId> * 100000 + <epoch day>. Flow: stations -> trips -> seats -> create order
// (seats held for orderLifetimeMinutes, then status 6 expired) -> pay with a linked bank card or
// transport card, or with an unlinked card and an SMS code (first call texts the code).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.ServerState.BankCard;
import stubs.backend.ServerState.Payer;
import stubs.backend.ServerState.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class BusTicketEndpoints implements Area {
    static final int BOOKED = 1, PAID = 2, CANCELLED = 4, EXPIRED = 6;
    private static final Map<Integer, String> STATUS_NAMES = Map.of(BOOKED, "Booked", PAID, "Paid", CANCELLED, "Cancelled", EXPIRED, "Expired");

    // ---- state ----
    static final class Order {
        long id, tripId, expiresAt, checkNumber;
        String userId, createdDate, phone;
        int status = BOOKED;
        BigDecimal total;
        Payer payer;
        List<Passenger> passengers;

        int status() { return status; }
    }

    static final class State {
        final JsonObject seed;
        final List<Order> orders = new ArrayList<>();

        State(JsonObject seed) { this.seed = seed; }
    }

    static State state(ServerState s) {
        return s.areaState(State.class, seed -> new State(seed.getAsJsonObject("bus")));
    }

    static Order order(ServerState s, long id) {
        Order o = state(s).orders.stream().filter(x -> x.id == id).findFirst()
                .orElseThrow(() -> ApiFailure.notFound("ERR_ORDER_NOT_FOUND", "Order not found"));
        if (o.status == BOOKED && s.now() > o.expiresAt) o.status = EXPIRED;
        return o;
    }

    @Override
    public void register(Router r, ServerState s) {
        r.get("customer/avtoticket/stations/list", rq -> {
            List<BusStationLocation> locations = new ArrayList<>();
            List<BusStation> stations = new ArrayList<>();
            for (JsonElement e : state(s).seed.getAsJsonArray("locations")) locations.add(location(s, e.getAsJsonObject(), true));
            for (JsonElement e : state(s).seed.getAsJsonArray("stations")) stations.add(station(s, e.getAsJsonObject().get("id").getAsString()));
            return new BusStationsList(new TwoPoint<>(locations, locations), new TwoPoint<>(stations, stations));
        });
        r.get("customer/avtoticket/trips/list", rq -> {
            LocalDate day = ServerState.parseDay(rq.requireQuery("date"));
            String from = rq.requireQuery("fromNameEn"), to = rq.requireQuery("toNameEn");
            List<BusTrip> list = new ArrayList<>();
            for (JsonElement e : state(s).seed.getAsJsonArray("trips")) {
                JsonObject t = e.getAsJsonObject();
                if (named(s, t.get("fromId").getAsString(), from) && named(s, t.get("toId").getAsString(), to)) {
                    BusTrip trip = trip(s, t.get("tripId").getAsLong() * 100000 + day.toEpochDay());
                    if (!day.isBefore(s.today())) list.add(trip);
                }
            }
            return new BusTripsList(list);
        });
        r.get("customer/avtoticket/trips/info", rq -> {
            String id = rq.requireQuery("tripId");
            BusTrip trip = trip(s, Long.parseLong(id));
            List<Integer> busy = busySeats(s, trip.tripId());
            List<BusSeat> seats = new ArrayList<>();
            int count = timetable(s, trip.tripId()).get("seats").getAsInt();
            for (int n = 1; n <= count; n++) {
                int col = (n - 1) % 4;
                seats.add(new BusSeat(col < 2 ? col : col + 1, (n - 1) / 4, 0, n, busy.contains(n)));
            }
            return new BusTripInfo(trip, seats);
        });
        r.post("customer/avtoticket/order/create", rq -> {
            User u = rq.user();
            BusTrip trip = trip(s, rq.longValue("tripId"));
            List<Passenger> people = new ArrayList<>();
            if (rq.body().has("passengers")) for (JsonElement e : rq.body().getAsJsonArray("passengers")) people.add(Router.GSON.fromJson(e, Passenger.class));
            if (people.isEmpty()) throw ApiFailure.badRequest("ERR_VALIDATION", "At least one passenger is required");
            List<Integer> busy = busySeats(s, trip.tripId());
            List<Passenger> priced = new ArrayList<>();
            for (Passenger p : people) {
                if (p.seatNumber() == null || p.seatNumber() < 1 || p.seatNumber() > timetable(s, trip.tripId()).get("seats").getAsInt()) {
                    throw ApiFailure.badRequest("ERR_VALIDATION", "Invalid seat number " + p.seatNumber());
                }
                if (busy.contains(p.seatNumber())) throw ApiFailure.badRequest("ERR_SEAT_IS_BUSY", "Seat " + p.seatNumber() + " is taken");
                busy.add(p.seatNumber());
                priced.add(new Passenger(s.newId(), p.fullName(), p.seatNumber(), p.passportNumber(), p.dateOfBirth(),
                        p.citizenshipId(), p.image(), p.phone(), trip.priceWithServiceFee(), p.email()));
            }
            BigDecimal total = trip.priceWithServiceFee().multiply(BigDecimal.valueOf(people.size()));
            BigDecimal asked = rq.decimal("totalSum");
            if (asked != null && asked.compareTo(total) != 0) {
                throw ApiFailure.badRequest("ERR_AMOUNT_MISMATCH", "totalSum must be " + total.toPlainString());
            }
            Order o = new Order();
            o.id = s.newId();
            o.tripId = trip.tripId();
            o.userId = u.id;
            o.passengers = priced;
            o.total = total;
            o.createdDate = s.nowText();
            o.expiresAt = s.now() + state(s).seed.get("orderLifetimeMinutes").getAsLong() * 60_000;
            state(s).orders.add(o);
            return new OrderExpirationInfo(o.id, ServerState.dateText(o.expiresAt).replace('T', ' '));
        });
        r.post("customer/avtoticket/order/pay", rq -> {
            User u = rq.user();
            Order o = payable(s, rq);
            return paid(s, o, s.pay(u, rq.str("cardId"), rq.str("transportCard"), o.total), null);
        });
        r.post("customer/avtoticket/order/pay/unregistered", rq -> {
            Order o = payable(s, rq);
            BankCard b = s.unregisteredBankCard(rq.requireStr("bankCardNumber"), rq.str("expireMonth"), rq.str("expireYear"));
            String key = "bus:" + o.id + ":" + b.pan;
            if (rq.str("verifyCode") == null) {
                if (b.balance.compareTo(o.total) < 0) throw ApiFailure.badRequest("ERR_INSUFFICIENT_FUNDS", "Insufficient funds on the bank card");
                s.sendCode(key, b.phone, "bus ticket order " + o.id);
                o.phone = ServerState.maskPhone(b.phone);
                return of(s, o, true);
            }
            s.checkCode(key, rq.str("verifyCode"), null);
            return paid(s, o, s.payByBankCard(b, o.total), ServerState.maskPhone(b.phone));
        });
        r.get("customer/avtoticket/order/list", rq -> {
            User u = rq.user();
            List<BusTicketOrder> list = ServerState.newestFirst(state(s).orders.stream().filter(o -> o.userId.equals(u.id)).toList(),
                    o -> o.createdDate).stream().map(o -> of(s, order(s, o.id), false)).toList();
            return ServerState.page(list, rq.queryInt("offset", 1), rq.queryInt("limit", 20));
        });
        r.get("customer/avtoticket/order/details", rq -> {
            Order o = order(s, Long.parseLong(rq.requireQuery("orderId")));
            if (!o.userId.equals(rq.user().id)) throw ApiFailure.notFound("ERR_ORDER_NOT_FOUND", "Order not found");
            BusTrip t = trip(s, o.tripId);
            return new BusTicketOrderDetails(o.checkNumber == 0 ? null : String.valueOf(o.checkNumber), o.status, o.total, o.passengers,
                    t.busModel(), t.stationFrom() + " - " + t.stationTo(), t.stationFrom(), t.stationTo(), o.status == BOOKED,
                    o.status == PAID, t.departureTime(), t.arrivalTime(), t.durationSeconds(),
                    o.status == BOOKED ? ServerState.dateText(o.expiresAt).replace('T', ' ') : null, STATUS_NAMES.get(o.status));
        });
    }

    private static Order payable(ServerState s, Router.Request rq) {
        Long id = rq.longValue("orderId");
        if (id == null) throw ApiFailure.badRequest("ERR_VALIDATION", "orderId is required");
        Order o = order(s, id);
        if (!o.userId.equals(rq.user().id)) throw ApiFailure.notFound("ERR_ORDER_NOT_FOUND", "Order not found");
        if (o.status == EXPIRED) throw ApiFailure.badRequest("ERR_ORDER_EXPIRED", "The reservation has expired");
        if (o.status != BOOKED) throw ApiFailure.badRequest("ERR_ORDER_NOT_PAYABLE", "Order is " + STATUS_NAMES.get(o.status));
        return o;
    }

    private static BusTicketOrder paid(ServerState s, Order o, Payer p, String phone) {
        o.payer = p;
        o.status = PAID;
        o.checkNumber = s.newId();
        o.phone = phone;
        return of(s, o, false);
    }

    private static List<Integer> busySeats(ServerState s, long tripId) {
        List<Integer> busy = new ArrayList<>();
        for (Order o : state(s).orders) {
            Order live = order(s, o.id);
            if (live.tripId == tripId && (live.status == BOOKED || live.status == PAID)) live.passengers.forEach(p -> busy.add(p.seatNumber()));
        }
        return busy;
    }

    private static JsonObject timetable(ServerState s, long tripId) {
        for (JsonElement e : state(s).seed.getAsJsonArray("trips")) {
            if (e.getAsJsonObject().get("tripId").getAsLong() == tripId / 100000) return e.getAsJsonObject();
        }
        throw ApiFailure.notFound("ERR_TRIP_NOT_FOUND", "Trip not found");
    }

    private static BusTrip trip(ServerState s, Long tripId) {
        if (tripId == null) throw ApiFailure.badRequest("ERR_VALIDATION", "tripId is required");
        JsonObject t = timetable(s, tripId);
        LocalDate day = LocalDate.ofEpochDay(tripId % 100000);
        LocalDateTime dep = day.atTime(LocalTime.parse(t.get("depTime").getAsString()));
        LocalDateTime arr = dep.plusMinutes(t.get("minutes").getAsLong());
        BigDecimal price = t.get("price").getAsBigDecimal(), fee = t.get("servicesAmount").getAsBigDecimal();
        int free = t.get("seats").getAsInt() - (int) state(s).orders.stream().filter(o -> o.tripId == tripId
                && (order(s, o.id).status == BOOKED || o.status == PAID)).mapToLong(o -> o.passengers.size()).sum();
        String from = t.get("fromId").getAsString(), to = t.get("toId").getAsString();
        return new BusTrip(tripId, from, to, station(s, from).nameEn(), station(s, to).nameEn(), text(dep), text(arr),
                t.get("minutes").getAsInt() * 60, price, fee, price.add(fee), t.get("busModel").getAsString(), free,
                t.get("vendor").getAsString(), false, arr.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() < s.now());
    }

    private static String text(LocalDateTime t) {
        return t.format(ServerState.DATE_TIME).replace('T', ' ');
    }

    private static boolean named(ServerState s, String stationId, String name) {
        BusStation st = station(s, stationId);
        return st.id().equalsIgnoreCase(name) || st.nameEn().equalsIgnoreCase(name) || st.location().nameEn().equalsIgnoreCase(name);
    }

    private static BusStation station(ServerState s, String id) {
        for (JsonElement e : state(s).seed.getAsJsonArray("stations")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("id").getAsString().equals(id)) continue;
            JsonObject loc = null;
            for (JsonElement l : state(s).seed.getAsJsonArray("locations")) {
                if (l.getAsJsonObject().get("id").getAsLong() == o.get("location_id").getAsLong()) loc = l.getAsJsonObject();
            }
            return new BusStation(id, o.get("location_id").getAsLong(), ServerState.str(o, "name"), ServerState.str(o, "name_uz"),
                    ServerState.str(o, "name_en"), loc == null ? null : location(s, loc, false));
        }
        throw ApiFailure.notFound("ERR_STATION_NOT_FOUND", "Bus station not found: " + id);
    }

    private static BusStationLocation location(ServerState s, JsonObject l, boolean withStations) {
        List<BusStation> stations = null;
        if (withStations) {
            stations = new ArrayList<>();
            for (JsonElement e : state(s).seed.getAsJsonArray("stations")) {
                if (e.getAsJsonObject().get("location_id").getAsLong() == l.get("id").getAsLong()) stations.add(station(s, e.getAsJsonObject().get("id").getAsString()));
            }
        }
        return new BusStationLocation(l.get("id").getAsLong(), ServerState.str(l, "name"), ServerState.str(l, "name_uz"), ServerState.str(l, "name_en"), stations);
    }

    private static BusTicketOrder of(ServerState s, Order o, boolean otp) {
        BusTrip t = trip(s, o.tripId);
        PaymentCardInfo card = o.payer == null ? null : new PaymentCardInfo(o.payer.id(), o.payer.number(), o.payer.type());
        return new BusTicketOrder(o.id, t.fromId(), t.toId(), t.stationFrom(), t.stationTo(), t.departureTime(), t.arrivalTime(),
                t.durationSeconds(), o.total, t.busModel(), o.status, STATUS_NAMES.get(o.status), o.passengers,
                o.checkNumber == 0 ? null : o.checkNumber, o.createdDate.replace('T', ' '), o.phone, otp, card, t.vendor(),
                station(s, t.fromId()), station(s, t.toId()));
    }

    // ---- wire shapes (uz.atto.android.core.models.bus_tickets; BusTrip is missing in the app, inferred) ----
    record BusStationLocation(Long id, String name, String name_uz, String name_en, List<BusStation> stations) {
        String nameEn() { return name_en; }
    }

    record BusStation(String id, Long location_id, String name, String name_uz, String name_en, BusStationLocation location) {
        String nameEn() { return name_en; }
    }

    record TwoPoint<T>(List<T> from, List<T> to) {}

    record BusStationsList(TwoPoint<BusStationLocation> locations, TwoPoint<BusStation> stations) {}

    /** Inferred: the app's model is missing; these are the fields its screens read. */
    record BusTrip(Long tripId, String fromId, String toId, String stationFrom, String stationTo, String departureTime,
                   String arrivalTime, Integer durationSeconds, BigDecimal price, BigDecimal servicesAmount,
                   BigDecimal priceWithServiceFee, String busModel, Integer freeSeats, String vendor,
                   Boolean isInternational, Boolean departed) {}

    record BusTripsList(List<BusTrip> trips) {}

    record BusSeat(Integer x, Integer y, Integer z, Integer seat_number, Boolean is_busy) {}

    record BusTripInfo(BusTrip trip, List<BusSeat> bus_seats) {}

    record Passenger(Long id, String fullName, Integer seatNumber, String passportNumber, String dateOfBirth,
                     String citizenshipId, String image, String phone, BigDecimal amount, String email) {}

    record OrderExpirationInfo(Long order_id, String expire_at) {}

    record PaymentCardInfo(String id, String pan, String type) {}

    record BusTicketOrder(Long orderId, String fromId, String toId, String stationFrom, String stationTo, String etd,
                          String eta, Integer durationSec, BigDecimal totalSum, String busModelName, Integer status,
                          String statusName, List<Passenger> passengers, Long checkNumber, String createdDate,
                          String phoneNumber, Boolean otpRequired, PaymentCardInfo card, String vendor,
                          BusStation originStation, BusStation destinationStation) {}

    record BusTicketOrderDetails(String checkNumber, Integer status, BigDecimal totalSum, List<Passenger> passengers,
                                 String busModelName, String routeName, String stationFrom, String stationTo,
                                 Boolean paymentRequired, Boolean downloadButtonAvailable, String etd, String eta,
                                 Integer durationSec, String expiryAt, String statusName) {}
}
