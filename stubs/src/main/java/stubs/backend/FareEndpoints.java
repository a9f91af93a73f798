// Stand-in for the app's REST backend: travel passes (the app's FareApi and TicketApi). Fares come
// from seed-services.json ("fares"), grouped by region; a purchase charges the transport card the
// fare price and adds a ticket valid for the fare's days. Auto-renewal is a flag on the ticket:
// when a ticket with auto-renewal has expired, reading the ticket lists buys the next period from
// the same card (when it has the money).
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.ServerState.TransCard;
import stubs.backend.ServerState.User;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FareEndpoints implements Area {

    // ---- state ----
    static final class TicketRecord {
        String id, userId, cardId, fareId, createdDate;
        LocalDate startDate, expiryDate;
        boolean autoRenew;
        BigDecimal price;
    }

    static final class State {
        final JsonArray regions, groups;
        final List<TicketRecord> tickets = new ArrayList<>();

        State(JsonObject seed) {
            regions = seed.getAsJsonArray("regions");
            groups = seed.getAsJsonArray("groups");
        }
    }

    static State state(ServerState s) {
        return s.areaState(State.class, seed -> {
            JsonObject fares = seed.getAsJsonObject("fares");
            State st = new State(fares);
            for (JsonElement e : fares.getAsJsonArray("tickets")) {
                JsonObject o = e.getAsJsonObject();
                TransCard c = s.transCardByNumber(ServerState.str(o, "card")).orElseThrow();
                LocalDate start = s.today().minusDays(o.get("daysAgo").getAsLong());
                issue(s, st, ServerState.str(o, "userId"), c, fare(st, ServerState.str(o, "fareId")), start,
                        o.get("autoRenew").getAsBoolean(), start + "T08:00:00");
            }
            return st;
        });
    }

    static TicketRecord ticket(ServerState s, String id) {
        return state(s).tickets.stream().filter(t -> t.id.equals(id)).findFirst()
                .orElseThrow(() -> ApiFailure.notFound("ERR_TICKET_NOT_FOUND", "Ticket not found"));
    }

    @Override
    public void register(Router r, ServerState s) {
        r.get("customer/fare/regions", rq -> {
            List<FareRegion> list = new ArrayList<>();
            for (JsonElement e : state(s).regions) {
                JsonObject o = e.getAsJsonObject();
                list.add(new FareRegion(ServerState.str(o, "code"), ServerState.str(o, "name")));
            }
            return ServerState.page(list, 1, list.size());
        });

        r.get("customer/fare/list", rq -> {
            User u = rq.user();
            String region = rq.query("region");
            TransCard card = null;
            if (rq.query("alias") != null || rq.query("cobrandCardId") != null) {
                card = s.userTransCard(u, rq.query("cobrandCardId"), rq.query("alias"));
            }
            List<FareGroup> out = new ArrayList<>();
            for (JsonElement e : state(s).groups) {
                JsonObject g = e.getAsJsonObject();
                if (region != null && !region.equals(ServerState.str(g, "region"))) continue;
                if (card != null && g.has("cardTypes") && !g.getAsJsonArray("cardTypes").toString().contains("\"" + card.type + "\"")) continue;
                List<FareDetails> fares = new ArrayList<>();
                for (JsonElement f : g.getAsJsonArray("fares")) fares.add(details(s, g, f.getAsJsonObject(), null));
                out.add(new FareGroup(ServerState.str(g, "name"), ServerState.str(g, "description"), fares, null,
                        ServerState.str(g, "type")));
            }
            return new FareGroupsResponse(out);
        });

        r.post("customer/ticket/create", rq -> {
            User u = rq.user();
            TransCard c = s.userTransCard(u, rq.requireStr("idtagId"), null);
            JsonObject fare = fare(state(s), rq.requireStr("fareId"));
            TicketRecord t = buy(s, u.id, c, fare, s.today(), Boolean.TRUE.equals(rq.bool("autoRenew")));
            return new BuyFareResponse(t.id);
        });

        // ---- tickets ----
        r.get("customer/ticket/active/list", rq -> {
            List<TicketRecord> mine = mine(s, rq.user());
            LocalDate today = s.today();
            return new UserActiveTickets(
                    mine.stream().filter(t -> !t.expiryDate.isBefore(today) && !t.startDate.isAfter(today)).map(t -> of(s, t)).toList(),
                    mine.stream().filter(t -> t.expiryDate.isBefore(today) || t.startDate.isAfter(today)).map(t -> of(s, t)).toList(),
                    mine.stream().filter(t -> t.autoRenew).map(t -> of(s, t)).toList());
        });
        r.get("customer/ticket/all/list", rq -> new TicketGroups(mine(s, rq.user()).stream().map(t -> of(s, t)).toList()));
        r.post("customer/ticket/auto-renewal/add", rq -> setAutoRenew(s, rq, true));
        r.put("customer/ticket/auto-renewal/remove", rq -> setAutoRenew(s, rq, false));
    }

    private static Object setAutoRenew(ServerState s, Router.Request rq, boolean on) {
        User u = rq.user();
        String id = rq.str("ticketId"), fareId = rq.str("fareId"), card = ServerState.digits(rq.str("cardNumber"));
        TicketRecord t = mine(s, u).stream().filter(x -> id != null ? x.id.equals(id)
                        : x.fareId.equals(fareId) && s.userTransCard(u, x.cardId, null).number.equals(card))
                .findFirst().orElseThrow(() -> ApiFailure.notFound("ERR_TICKET_NOT_FOUND", "Ticket not found"));
        t.autoRenew = on;
        return Wire.StatusResponse.OK;
    }

    /** The user's tickets, newest first; expired auto-renewing tickets are renewed first. */
    private static List<TicketRecord> mine(ServerState s, User u) {
        State st = state(s);
        LocalDate today = s.today();
        for (TicketRecord t : List.copyOf(st.tickets)) {
            if (!t.userId.equals(u.id) || !t.autoRenew || !t.expiryDate.isBefore(today)) continue;
            TransCard c = s.transCardsOf(u).stream().filter(x -> x.id.equals(t.cardId)).findFirst().orElse(null);
            if (c == null || c.balance.compareTo(t.price) < 0) continue;
            t.autoRenew = false;
            buy(s, u.id, c, fare(st, t.fareId), today, true);
        }
        return ServerState.newestFirst(st.tickets.stream().filter(t -> t.userId.equals(u.id)).toList(), t -> t.createdDate);
    }

    private static TicketRecord buy(ServerState s, String userId, TransCard c, JsonObject fare, LocalDate start, boolean autoRenew) {
        BigDecimal price = fare.get("price").getAsBigDecimal();
        if (c.status != 1) throw ApiFailure.badRequest("ERR_CARD_BLOCKED", "Transport card is blocked");
        if (c.balance.compareTo(price) < 0) {
            throw ApiFailure.badRequest("ERR_INSUFFICIENT_FUNDS", "Insufficient funds on the transport card");
        }
        c.balance = c.balance.subtract(price);
        return issue(s, state(s), userId, c, fare, start, autoRenew, s.nowText());
    }

    private static TicketRecord issue(ServerState s, State st, String userId, TransCard c, JsonObject fare,
                                      LocalDate start, boolean autoRenew, String created) {
        TicketRecord t = new TicketRecord();
        t.id = "TK" + s.newId();
        t.userId = userId;
        t.cardId = c.id;
        t.fareId = fare.get("id").getAsString();
        t.startDate = start;
        t.expiryDate = start.plusDays(fare.get("days").getAsLong() - 1);
        t.autoRenew = autoRenew;
        t.price = fare.get("price").getAsBigDecimal();
        t.createdDate = created;
        st.tickets.add(t);
        return t;
    }

    private static JsonObject fare(State st, String id) {
        for (JsonElement g : st.groups) {
            for (JsonElement f : g.getAsJsonObject().getAsJsonArray("fares")) {
                if (f.getAsJsonObject().get("id").getAsString().equals(id)) {
                    JsonObject o = f.getAsJsonObject().deepCopy();
                    o.addProperty("groupName", g.getAsJsonObject().get("name").getAsString());
                    o.addProperty("groupDescription", g.getAsJsonObject().get("description").getAsString());
                    return o;
                }
            }
        }
        throw ApiFailure.notFound("ERR_FARE_NOT_FOUND", "Fare not found: " + id);
    }

    private static Map<String, FareRule> rules(JsonObject f) {
        Map<String, FareRule> m = new LinkedHashMap<>();
        String id = f.get("id").getAsString();
        String tiyin = f.get("price").getAsBigDecimal().movePointRight(2).toBigInteger().toString();
        m.put("PREPAID_FEE_RATE", new FareRule(id + "-fee", "PREPAID_FEE_RATE", tiyin, "UZS", 1));
        m.put("PREPAID_EXPIRY", new FareRule(id + "-exp", "PREPAID_EXPIRY", f.get("days").getAsString(), "DAYS", 2));
        return m;
    }

    private static Fare fareOf(JsonObject f, String description, int leftDays) {
        return new Fare(f.get("id").getAsString(), ServerState.str(f, "shortName"), ServerState.str(f, "name"), description,
                null, null, true, leftDays >= 0, 1, 1, null, leftDays < 0 ? null : leftDays, null, null, rules(f));
    }

    private static FareDetails details(ServerState s, JsonObject group, JsonObject f, TicketRecord t) {
        long tiyin = f.get("price").getAsBigDecimal().movePointRight(2).longValue();
        LocalDate start = t != null ? t.startDate : s.today();
        LocalDate end = t != null ? t.expiryDate : start.plusDays(f.get("days").getAsLong() - 1);
        return new FareDetails(fareOf(f, ServerState.str(group, "description"), -1), start.toString(), end.toString(),
                tiyin, tiyin, "UZS", rules(f), null);
    }

    private static Ticket of(ServerState s, TicketRecord t) {
        JsonObject f = fare(state(s), t.fareId);
        TransCard c = s.transCards.stream().filter(x -> x.id.equals(t.cardId)).findFirst().orElseThrow();
        LocalDate today = s.today();
        boolean active = !t.expiryDate.isBefore(today) && !t.startDate.isAfter(today);
        int left = active ? (int) (t.expiryDate.toEpochDay() - today.toEpochDay() + 1) : 0;
        Wire.TransportCard w = Wire.of(c);
        IdTag tag = new IdTag(c.id, c.type, c.name, c.id, null, c.number, null, c.status, c.smsInfoPhone, w.account(), null);
        return new Ticket(t.id, t.price, "UZS", t.createdDate, t.startDate + "T00:00:00", t.expiryDate + "T23:59:59",
                t.startDate + "T00:00:00", active ? "1" : "0", t.autoRenew, "DAYS",
                fareOf(f, ServerState.str(f, "groupDescription"), left), tag);
    }

    // ---- wire shapes (uz.atto.android.core.models.fares / tickets) ----
    record FareRegion(String code, String name) {}

    record FareRule(String id, String ruleId, String value1, String value2, Integer ruleOrder) {}

    record Fare(String id, String shortName, String name, String description, String note, Object preorderNote,
                Boolean active, Boolean activated, Integer status, Integer type, Fare fare, Integer leftDays,
                String text, String monthName, Map<String, FareRule> fareRules) {}

    record FareDetails(Fare fare, String startDate, String expiryDate, Long feeRate, Long sortFeeRate,
                       String feeRateCurrency, Map<String, FareRule> fareRules, List<IdTag> idtags) {}

    record FareGroup(String name, String description, List<FareDetails> fares, Object monthlyFares, String type) {}

    record FareGroupsResponse(List<FareGroup> groups) {}

    record BuyFareResponse(String ticketId) {}

    record IdTag(String id, String type, String name, String key, String keyHash, String alias, String code,
                 Integer status, String phone, Wire.AccountData account, Object merchant) {}

    record Ticket(String id, BigDecimal balance, String balanceCurrency, String createdDate, String activationDate,
                  String expiryDate, String startDate, String status, Boolean autoRenew, String units, Fare fare,
                  IdTag idtag) {}

    record UserActiveTickets(List<Ticket> active, List<Ticket> inactive, List<Ticket> autoRenewal) {}

    record TicketGroups(List<Ticket> tickets) {}
}
