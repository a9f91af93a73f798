// Stand-in for the app's REST backend: railway tickets (the app's RailwayApi and PassengerApi).
// Stations, offers and the timetable come from seed-services.json ("railways"); every train runs
// daily. Seats are free unless held by a live order. Flow: search trains -> seats -> create order
// (seats held for orderLifetimeMinutes, then RESERVATION_TIME_EXPIRED) -> pay with a linked card,
// or with an unlinked card and an SMS code -> tickets (PDF download, refund of one ticket minus
// refundFeePercent, back to the paying card). An unpaid order can be cancelled.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.ServerState.BankCard;
import stubs.backend.ServerState.Payer;
import stubs.backend.ServerState.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RailwayEndpoints implements Area {
    static final String CREATED = "PAYMENT_ENTITY_CREATED", PAID = "ELECTRON_TICKET_REGISTRATION_SUCCEEDED",
            EXPIRED = "RESERVATION_TIME_EXPIRED", CANCELLED = "CANCELLED", REVERSED = "REVERSED";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    // ---- state ----
    static final class TicketRecord {
        String id, seat;
        Passenger passenger;
        BigDecimal amount, reversedAmount;
        boolean reversed;
    }

    static final class Order {
        String id, userId, trainNumber, from, to, carType, carNumber, classService, createdDate;
        LocalDate day;
        long expiresAt;
        String state = CREATED;
        BigDecimal total;
        Payer payer;
        final List<TicketRecord> tickets = new ArrayList<>();

        String state() { return state; }
    }

    static final class State {
        final JsonObject seed;
        final Map<String, List<Passenger>> passengers = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();

        State(JsonObject seed) { this.seed = seed; }
    }

    static State state(ServerState s) {
        return s.areaState(State.class, seed -> {
            State st = new State(seed.getAsJsonObject("railways"));
            for (JsonElement e : st.seed.getAsJsonArray("passengers")) {
                Passenger p = Router.GSON.fromJson(e, Passenger.class).withId(s.newId());
                st.passengers.computeIfAbsent(e.getAsJsonObject().get("userId").getAsString(), k -> new ArrayList<>()).add(p);
            }
            return st;
        });
    }

    /** The order by id (any user); an unpaid order past its expiry turns RESERVATION_TIME_EXPIRED here. */
    static Order order(ServerState s, String id) {
        Order o = state(s).orders.stream().filter(x -> x.id.equals(id)).findFirst()
                .orElseThrow(() -> ApiFailure.notFound("ERR_ORDER_NOT_FOUND", "Order not found"));
        if (CREATED.equals(o.state) && s.now() > o.expiresAt) o.state = EXPIRED;
        return o;
    }

    private static Order myOrder(ServerState s, Router.Request rq, String id) {
        if (id == null) throw ApiFailure.badRequest("ERR_VALIDATION", "orderId is required");
        Order o = order(s, id);
        if (!o.userId.equals(rq.user().id)) throw ApiFailure.notFound("ERR_ORDER_NOT_FOUND", "Order not found");
        return o;
    }

    @Override
    public void register(Router r, ServerState s) {
        // ---- catalogue and search ----
        r.get("customer/railways/stations/list", rq -> {
            String q = rq.query("search") == null ? "" : rq.query("search").toLowerCase();
            List<RailwayStation> list = new ArrayList<>();
            for (JsonElement e : state(s).seed.getAsJsonArray("stations")) {
                RailwayStation st = Router.GSON.fromJson(e, RailwayStation.class);
                if (st.name().toLowerCase().contains(q) || st.code().startsWith(q)) list.add(st);
            }
            return ServerState.page(list, 1, list.size());
        });
        r.get("customer/travel/offers", rq -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : state(s).seed.getAsJsonArray("offers")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.addProperty("image", s.baseUrl() + "/files/images/offer-" + o.get("toCode").getAsString() + ".png");
                list.add(o);
            }
            return ServerState.page(list, 1, list.size());
        });
        r.get("customer/railways/search/trains", rq -> {
            LocalDate day = day(rq.requireQuery("depDate"));
            List<TrainInfo> list = new ArrayList<>();
            for (JsonElement e : state(s).seed.getAsJsonArray("trains")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("from").getAsString().equals(rq.query("stationFrom")) || !t.get("to").getAsString().equals(rq.query("stationTo"))) continue;
                List<SeatClass> classes = new ArrayList<>();
                for (JsonElement c : t.getAsJsonArray("cars")) {
                    JsonObject car = c.getAsJsonObject();
                    int free = cars(s, t, day).stream().filter(x -> x.type().equals(car.get("type").getAsString())).mapToInt(x -> x.places().size()).sum();
                    classes.add(new SeatClass(car.get("type").getAsString(), car.get("type").getAsString(), true, free, car.get("amount").getAsBigDecimal()));
                }
                list.add(new TrainInfo(t.get("from").getAsString(), t.get("to").getAsString(), stationName(s, t.get("from").getAsString()),
                        stationName(s, t.get("to").getAsString()), t.get("number").getAsString(), t.get("type").getAsString(),
                        t.get("brand").getAsString(), wayText(t), departure(s, t, day), arrival(s, t, day), classes));
            }
            return ServerState.page(list, 1, list.size());
        });
        r.get("customer/railways/search/train/seats", rq -> {
            LocalDate day = day(rq.requireQuery("depDate"));
            JsonObject t = train(s, rq.requireQuery("trainNumber"));
            Map<String, List<TrainCar>> byType = new LinkedHashMap<>();
            for (TrainCar c : cars(s, t, day)) byType.computeIfAbsent(c.type(), k -> new ArrayList<>()).add(c);
            return new DetailedTrainInfo(t.get("from").getAsString(), t.get("to").getAsString(), stationName(s, t.get("from").getAsString()),
                    stationName(s, t.get("to").getAsString()), t.get("number").getAsString(), t.get("type").getAsString(),
                    t.get("brand").getAsString(), t.get("brand").getAsString(), wayText(t), departure(s, t, day), arrival(s, t, day), byType);
        });
        r.open("GET", "/files/railways/schema/{typeCode}", rq -> {
            String code = rq.pathParam("typeCode").replaceAll("\\W", "");
            String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"320\" height=\"80\"><rect x=\"2\" y=\"2\" width=\"316\" height=\"76\" "
                    + "fill=\"none\" stroke=\"#555\"/><text x=\"12\" y=\"45\">Car type " + code + "</text></svg>";
            return new Router.Raw(200, "image/svg+xml; charset=utf-8", svg.getBytes(StandardCharsets.UTF_8));
        });

        // ---- orders ----
        r.post("customer/railways/create/order", rq -> {
            User u = rq.user();
            JsonObject t = train(s, rq.requireStr("trainNumber"));
            LocalDate day = day(rq.requireStr("depDate"));
            if (day.isBefore(s.today())) throw ApiFailure.badRequest("ERR_VALIDATION", "Departure date is in the past");
            List<Passenger> people = new ArrayList<>();
            if (rq.body().has("passengers")) for (JsonElement e : rq.body().getAsJsonArray("passengers")) people.add(Router.GSON.fromJson(e, Passenger.class));
            if (people.isEmpty()) throw ApiFailure.badRequest("ERR_VALIDATION", "At least one passenger is required");
            String carNumber = rq.requireStr("carNumber");
            TrainCar car = cars(s, t, day).stream().filter(c -> c.number().equals(carNumber)).findFirst()
                    .orElseThrow(() -> ApiFailure.notFound("ERR_CAR_NOT_FOUND", "No car " + carNumber + " on this train"));
            List<String> seats = new ArrayList<>(car.places());
            String range = rq.str("seatsRange");
            if (range != null && range.matches("\\d+-\\d+")) {
                int a = Integer.parseInt(range.split("-")[0]), b = Integer.parseInt(range.split("-")[1]);
                seats.removeIf(x -> Integer.parseInt(x) < a || Integer.parseInt(x) > b);
            }
            if (seats.size() < people.size()) throw ApiFailure.badRequest("ERR_NO_FREE_SEATS", "Not enough free seats in car " + carNumber);
            Order o = new Order();
            o.id = String.valueOf(s.newId());
            o.userId = u.id;
            o.trainNumber = t.get("number").getAsString();
            o.from = t.get("from").getAsString();
            o.to = t.get("to").getAsString();
            o.day = day;
            o.carType = car.type();
            o.carNumber = carNumber;
            o.classService = car.classServiceType();
            o.createdDate = s.nowText();
            o.expiresAt = s.now() + state(s).seed.get("orderLifetimeMinutes").getAsLong() * 60_000;
            for (int i = 0; i < people.size(); i++) {
                TicketRecord tr = new TicketRecord();
                tr.id = String.valueOf(s.newId());
                tr.seat = seats.get(i);
                tr.passenger = people.get(i);
                tr.amount = car.amount();
                o.tickets.add(tr);
            }
            o.total = car.amount().multiply(BigDecimal.valueOf(people.size()));
            state(s).orders.add(o);
            return new OrderBooking(o.id, o.expiresAt);
        });
        r.get("customer/railways/get-state/order", rq -> new OrderState(myOrder(s, rq, rq.query("orderId")).state));
        r.get("customer/railways/pay/order", rq -> details(s, myOrder(s, rq, rq.query("orderId"))));
        r.post("customer/railways/pay/order", rq -> {
            User u = rq.user();
            Order o = payable(s, rq);
            String cardId = rq.requireStr("cardId");
            boolean bank = s.bankCardsOf(u).stream().anyMatch(b -> b.id.equals(cardId));
            String transNumber = bank ? null : s.userTransCard(u, cardId, null).number;
            return paid(s, o, s.pay(u, bank ? cardId : null, transNumber, o.total), null);
        });
        r.post("customer/railways/pay/order/unregistered", rq -> {
            Order o = payable(s, rq);
            BankCard b = s.unregisteredBankCard(rq.requireStr("bankCardNumber"), rq.str("expireMonth"), rq.str("expireYear"));
            String key = "railway:" + o.id + ":" + b.pan;
            if (rq.str("verifyCode") == null) {
                if (b.balance.compareTo(o.total) < 0) throw ApiFailure.badRequest("ERR_INSUFFICIENT_FUNDS", "Insufficient funds on the bank card");
                s.sendCode(key, b.phone, "railway order " + o.id);
                return new PaymentStatus(ServerState.maskPhone(b.phone), true, o.total, null, route(s, o));
            }
            s.checkCode(key, rq.str("verifyCode"), null);
            return paid(s, o, s.payByBankCard(b, o.total), ServerState.maskPhone(b.phone));
        });
        r.post("customer/railways/cancel/order", rq -> {
            Order o = myOrder(s, rq, rq.str("orderId"));
            if (!CREATED.equals(o.state)) throw ApiFailure.badRequest("ERR_ORDER_CANNOT_BE_CANCELLED", "Order is " + o.state);
            o.state = CANCELLED;
            return Wire.StatusResponse.OK;
        });
        r.get("customer/railways/get/order", rq -> history(s, myOrder(s, rq, rq.requireQuery("orderId"))));
        r.get("customer/railways/all/order", rq -> {
            User u = rq.user();
            List<HistoryOrder> all = ServerState.newestFirst(state(s).orders.stream().filter(o -> o.userId.equals(u.id)).toList(), o -> o.createdDate)
                    .stream().map(o -> history(s, order(s, o.id))).toList();
            int offset = Math.max(0, rq.queryInt("offset", 0)), limit = rq.queryInt("limit", 20) <= 0 ? 20 : rq.queryInt("limit", 20);
            List<HistoryOrder> items = offset >= all.size() ? List.of() : all.subList(offset, Math.min(all.size(), offset + limit));
            return new Wire.ListResponse<>(offset + items.size() >= all.size(), List.copyOf(items), (long) all.size());
        });
        r.get("customer/railways/download/order", rq -> {
            Order o = myOrder(s, rq, rq.requireQuery("orderId"));
            if (!PAID.equals(o.state) && !REVERSED.equals(o.state)) throw ApiFailure.badRequest("ERR_ORDER_NOT_PAID", "Order is not paid");
            List<String> lines = new ArrayList<>(List.of("Railway ticket order " + o.id, route(s, o),
                    "Train " + o.trainNumber + ", " + o.day.format(DAY) + " " + train(s, o.trainNumber).get("depTime").getAsString(),
                    "Car " + o.carNumber + " (" + o.carType + ")"));
            for (TicketRecord t : o.tickets) {
                lines.add("Seat " + t.seat + ": " + name(t.passenger) + ", " + t.amount.toPlainString() + " UZS" + (t.reversed ? " (refunded)" : ""));
            }
            return new Router.Raw(200, "application/pdf", pdf(lines),
                    Map.of("Content-Disposition", "attachment; filename=\"railway-ticket-" + o.id + ".pdf\""));
        });
        r.get("customer/railways/reverse/ticket", rq -> {
            TicketRecord t = ticket(myOrder(s, rq, rq.requireQuery("orderId")), rq.requireQuery("ticketId"));
            return new ReversalInfo(t.id, t.reversed ? t.reversedAmount : refundable(s, t), t.reversed);
        });
        r.post("customer/railways/reverse/ticket", rq -> {
            Order o = myOrder(s, rq, rq.requireStr("orderId"));
            TicketRecord t = ticket(o, rq.requireStr("ticketId"));
            if (!PAID.equals(o.state) || t.reversed) throw ApiFailure.badRequest("ERR_TICKET_CANNOT_BE_REVERSED", "Ticket cannot be refunded");
            t.reversed = true;
            t.reversedAmount = refundable(s, t);
            s.refund(o.payer, t.reversedAmount);
            if (o.tickets.stream().allMatch(x -> x.reversed)) o.state = REVERSED;
            return new ReversalInfo(t.id, t.reversedAmount, true);
        });

        // ---- passengers ----
        r.get("customer/railways/get/passengers", rq -> {
            List<Passenger> list = state(s).passengers.getOrDefault(rq.user().id, List.of());
            return ServerState.page(list, 1, list.size());
        });
        r.post("customer/railways/create/passenger", rq -> {
            Passenger p = valid(s, Router.GSON.fromJson(rq.body(), Passenger.class)).withId(s.newId());
            state(s).passengers.computeIfAbsent(rq.user().id, k -> new ArrayList<>()).add(p);
            return Wire.StatusResponse.OK;
        });
        r.post("customer/railways/update/passenger", rq -> {
            Passenger p = valid(s, Router.GSON.fromJson(rq.body(), Passenger.class));
            List<Passenger> list = state(s).passengers.getOrDefault(rq.user().id, new ArrayList<>());
            int i = indexOf(list, p.id());
            list.set(i, p);
            return Wire.StatusResponse.OK;
        });
        r.post("customer/railways/remove/passenger", rq -> {
            List<Passenger> list = state(s).passengers.getOrDefault(rq.user().id, new ArrayList<>());
            list.remove(indexOf(list, rq.longValue("id")));
            return Wire.StatusResponse.OK;
        });
        r.get("customer/railways/get/doc-types", rq -> catalogue(s, "docTypes"));
        r.get("customer/railways/get/countries", rq -> catalogue(s, "countries"));
        r.get("customer/railways/get/regions", rq -> catalogue(s, "regions"));
    }

    // ---- helpers ----
    private static Wire.ListResponse<JsonElement> catalogue(ServerState s, String name) {
        List<JsonElement> list = new ArrayList<>();
        state(s).seed.getAsJsonArray(name).forEach(list::add);
        return ServerState.page(list, 1, list.size());
    }

    private static Passenger valid(ServerState s, Passenger p) {
        if (p.lastname() == null || p.firstname() == null || p.doc() == null || p.birthday() == null) {
            throw ApiFailure.badRequest("ERR_VALIDATION", "lastname, firstname, birthday and doc are required");
        }
        if (p.docType() != null && !state(s).seed.getAsJsonArray("docTypes").toString().contains("\"" + p.docType() + "\"")) {
            throw ApiFailure.badRequest("ERR_VALIDATION", "Unknown docType " + p.docType());
        }
        return p;
    }

    private static int indexOf(List<Passenger> list, Long id) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).id().equals(id)) return i;
        throw ApiFailure.notFound("ERR_PASSENGER_NOT_FOUND", "Passenger not found");
    }

    private static Order payable(ServerState s, Router.Request rq) {
        Order o = myOrder(s, rq, rq.requireStr("orderId"));
        if (EXPIRED.equals(o.state)) throw ApiFailure.badRequest("ERR_ORDER_EXPIRED", "The reservation has expired");
        if (!CREATED.equals(o.state)) throw ApiFailure.badRequest("ERR_ORDER_NOT_PAYABLE", "Order is " + o.state);
        return o;
    }

    private static PaymentStatus paid(ServerState s, Order o, Payer p, String phone) {
        o.payer = p;
        o.state = PAID;
        List<TicketInfo> people = o.tickets.stream().map(t -> new TicketInfo(name(t.passenger), t.seat, null)).toList();
        return new PaymentStatus(phone, false, o.total, people, route(s, o));
    }

    private static TicketRecord ticket(Order o, String id) {
        return o.tickets.stream().filter(t -> t.id.equals(id)).findFirst()
                .orElseThrow(() -> ApiFailure.notFound("ERR_TICKET_NOT_FOUND", "Ticket not found"));
    }

    private static BigDecimal refundable(ServerState s, TicketRecord t) {
        BigDecimal fee = state(s).seed.get("refundFeePercent").getAsBigDecimal();
        return t.amount.multiply(BigDecimal.valueOf(100).subtract(fee)).divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN);
    }

    private static LocalDate day(String s) {
        return ServerState.parseDay(s);
    }

    private static JsonObject train(ServerState s, String number) {
        for (JsonElement e : state(s).seed.getAsJsonArray("trains")) {
            if (e.getAsJsonObject().get("number").getAsString().equals(number)) return e.getAsJsonObject();
        }
        throw ApiFailure.notFound("ERR_TRAIN_NOT_FOUND", "No train " + number);
    }

    private static String stationName(ServerState s, String code) {
        for (JsonElement e : state(s).seed.getAsJsonArray("stations")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject().get("name").getAsString();
        }
        return code;
    }

    /** The train's cars on a day with their free places (places held by live or paid orders are taken). */
    private static List<TrainCar> cars(ServerState s, JsonObject t, LocalDate day) {
        List<TrainCar> out = new ArrayList<>();
        int n = 0;
        for (JsonElement e : t.getAsJsonArray("cars")) {
            JsonObject c = e.getAsJsonObject();
            for (int i = 0; i < c.get("cars").getAsInt(); i++) {
                String number = String.format("%02d", ++n);
                List<String> places = new ArrayList<>();
                for (int p = 1; p <= c.get("seats").getAsInt(); p++) {
                    String seat = String.format("%03d", p);
                    boolean taken = state(s).orders.stream().anyMatch(o -> o.trainNumber.equals(t.get("number").getAsString())
                            && o.day.equals(day) && o.carNumber.equals(number) && (PAID.equals(o.state) || REVERSED.equals(o.state)
                            || (CREATED.equals(o.state) && s.now() <= o.expiresAt))
                            && o.tickets.stream().anyMatch(x -> x.seat.equals(seat) && !x.reversed));
                    if (!taken) places.add(seat);
                }
                String code = c.get("typeCode").getAsString();
                out.add(new TrainCar(c.get("type").getAsString(), code, true, c.get("classService").getAsString(),
                        c.get("amount").getAsBigDecimal(), number, null, null, s.baseUrl() + "/files/railways/schema/" + code, places, null));
            }
        }
        return out;
    }

    private static TrainTime departure(ServerState s, JsonObject t, LocalDate day) {
        String time = t.get("depTime").getAsString();
        return new TrainTime(time, time, day.format(DAY), null, day.format(DAY), stationName(s, t.get("from").getAsString()));
    }

    private static TrainTime arrival(ServerState s, JsonObject t, LocalDate day) {
        java.time.LocalDateTime at = day.atTime(LocalTime.parse(t.get("depTime").getAsString())).plusMinutes(t.get("minutes").getAsLong());
        String time = at.toLocalTime().toString();
        return new TrainTime(time, time, at.toLocalDate().format(DAY), null, at.toLocalDate().format(DAY), stationName(s, t.get("to").getAsString()));
    }

    private static String wayText(JsonObject t) {
        int m = t.get("minutes").getAsInt();
        return String.format("%d:%02d", m / 60, m % 60);
    }

    private static String route(ServerState s, Order o) {
        return stationName(s, o.from) + " - " + stationName(s, o.to);
    }

    private static String name(Passenger p) {
        return (p.lastname() + " " + p.firstname() + (p.midname() == null ? "" : " " + p.midname())).trim();
    }

    private static OrderDetails details(ServerState s, Order o) {
        JsonObject t = train(s, o.trainNumber);
        TrainTime d = departure(s, t, o.day), a = arrival(s, t, o.day);
        List<Ticket> tickets = o.tickets.stream().map(x -> new Ticket(x.amount, x.seat, new TicketPassenger(name(x.passenger),
                x.passenger.citizenship(), x.passenger.birthday(), x.passenger.sex(), x.passenger.doc(), null, x.passenger.child5from10()))).toList();
        int m = t.get("minutes").getAsInt();
        return new OrderDetails(o.id, t.get("brand").getAsString(), o.total, tickets,
                new TrainStop(d.time(), d.localTime(), d.date(), d.localDate(), null, t.get("type").getAsString(), null, o.from, d.name(), o.trainNumber),
                new TrainStop(a.time(), a.localTime(), a.date(), a.localDate(), null, t.get("type").getAsString(), null, o.to, a.name(), o.trainNumber),
                new OrderTrainCar(o.carType, o.carNumber, null, new OrderClassService(o.classService), new OrderCarrier("Railways")),
                new TripDuration(m / 1440, m % 1440 / 60, m % 60, 0), o.expiresAt);
    }

    private static HistoryOrder history(ServerState s, Order o) {
        JsonObject t = train(s, o.trainNumber);
        int m = t.get("minutes").getAsInt();
        List<HistoryTicket> tickets = o.tickets.stream().map(x -> new HistoryTicket(x.id, "E" + x.id, name(x.passenger), x.amount, x.seat,
                x.passenger.doc(), x.passenger.birthday(), x.passenger.sex(), null, null, null, null, x.reversed, x.reversedAmount)).toList();
        return new HistoryOrder(o.tickets.size(), "E" + o.id, o.id, departure(s, t, o.day), arrival(s, t, o.day), o.state, o.trainNumber,
                t.get("type").getAsString(), new TripDuration(m / 1440, m % 1440 / 60, m % 60, 0), o.total, o.carNumber,
                o.from, o.to, stationName(s, o.from), stationName(s, o.to), tickets, o.createdDate, t.get("brand").getAsString(),
                o.expiresAt, PAID.equals(o.state) ? s.baseUrl() + "/pages/receipt?order=" + o.id : null);
    }

    /** A small valid one-page PDF with the given text lines (Helvetica, offsets computed). */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String l : lines) {
            text.append('(').append(l.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) out.append(String.format("%010d 00000 n \n", off));
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- wire shapes (uz.atto.android.core.models.railways) ----
    record RailwayStation(String code, String name) {}

    record Passenger(Long id, String lastname, String firstname, String midname, String birthday, String sex,
                     String docType, String doc, String citizenship, String regionId, Passenger children,
                     Boolean child5from10) {
        Passenger withId(long newId) {
            return new Passenger(newId, lastname, firstname, midname, birthday, sex, docType, doc, citizenship, regionId,
                    children, child5from10);
        }
    }

    record TrainTime(String time, String localTime, String date, String stop, String localDate, String name) {}

    record SeatClass(String type, String typeShow, Boolean conditioner, Integer freeSeats, BigDecimal amount) {}

    record TrainInfo(String from, String to, String trainFrom, String trainTo, String number, String type, String brand,
                     String timeInWay, TrainTime departure, TrainTime arrival, List<SeatClass> cars) {}

    record TrainCar(String type, String typeCode, Boolean conditioner, String classServiceType, BigDecimal amount,
                    String number, String schema, String subType, String schemaPath, List<String> places,
                    Map<String, String> message) {}

    record DetailedTrainInfo(String from, String to, String trainFrom, String trainTo, String number, String type,
                             String brandName, String brand, String timeInWay, TrainTime departure, TrainTime arrival,
                             Map<String, List<TrainCar>> cars) {}

    record OrderBooking(String orderId, Long expiryAt) {}

    record OrderState(String state) {}

    record TicketInfo(String fullName, String seatNumber, String image) {}

    record PaymentStatus(String phoneNumber, Boolean otpRequired, BigDecimal totalSum, List<TicketInfo> passengers,
                         String routeName) {}

    record TicketPassenger(String name, String citizenship, String birthday, String sex, String doc,
                           TicketPassenger children, Boolean child5from10) {}

    record Ticket(BigDecimal amount, String seat, TicketPassenger passenger) {}

    record TrainStop(String time, String localTime, String date, String localDate, String trainCat, String trainType,
                     String diffTime, String stationCode, String station, String train) {}

    record OrderClassService(String type) {}

    record OrderCarrier(String name) {}

    record OrderTrainCar(String type, String number, String addSigns, OrderClassService classService, OrderCarrier carrier) {}

    record TripDuration(Integer days, Integer hours, Integer minutes, Integer seconds) {}

    record OrderDetails(String orderId, String brand, BigDecimal totalAmount, List<Ticket> tickets, TrainStop departure,
                        TrainStop arrival, OrderTrainCar car, TripDuration timeInWay, Long expiryAt) {}

    record HistoryTicket(String ticketId, String expressId, String passengerName, BigDecimal amount, String seat,
                         String passengerDoc, String passengerBirthday, String passengerSex, String childrenName,
                         String childrenDoc, String childrenBirthday, String childrenSex, Boolean isReversed,
                         BigDecimal reversedAmount) {}

    record HistoryOrder(Integer count, String expressId, String order_id, TrainTime departure, TrainTime arrival,
                        String state, String number, String trainType, TripDuration timeInWay, BigDecimal amount,
                        String carNumber, String from, String to, String trainFrom, String trainTo,
                        List<HistoryTicket> tickets, String createdDate, String brand, Long expiryAt, String fiscalQr) {}

    record ReversalInfo(String ticketId, BigDecimal retTariff, Boolean success) {}
}
