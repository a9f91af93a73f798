// Stand-in for the app's REST backend: ads and their stats (the app's AdsApi), the partner jobs link
// (AlphaconApi), and the small generated PNG images every area links to (/files/images/<name>.png:
// ad pictures, travel offers, car park photos, scooter icons, face photos).
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.ServerState.User;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AdsEndpoints implements Area {

    // ---- state ----
    record AdAction(long adsId, String userId, String action, Double lat, Double lon, String date) {}

    static final class State {
        final JsonObject ads, jobs;
        final List<AdAction> actions = new ArrayList<>();
        final Map<String, String> jobTokens = new LinkedHashMap<>();

        State(JsonObject seed) {
            ads = seed.getAsJsonObject("ads");
            jobs = seed.getAsJsonObject("jobs");
        }
    }

    static State state(ServerState s) {
        return s.areaState(State.class, State::new);
    }

    /** The actions ("VIEW", "CLICK", ...) reported for an ad, oldest first. */
    static List<String> actions(ServerState s, long adsId) {
        return state(s).actions.stream().filter(a -> a.adsId() == adsId).map(AdAction::action).toList();
    }

    @Override
    public void register(Router r, ServerState s) {
        r.get("customer/ads/list", rq -> {
            List<AdInfo> items = new ArrayList<>();
            for (JsonElement e : state(s).ads.getAsJsonArray("items")) {
                JsonObject o = e.getAsJsonObject();
                long id = o.get("id").getAsLong();
                String img = s.baseUrl() + "/files/images/ad-" + id;
                items.add(new AdInfo(id, ServerState.str(o, "name"), ServerState.str(o, "type"), img + "-main.png", img + "-detail.png",
                        s.withBase(ServerState.str(o, "link")), ServerState.str(o, "title"), ServerState.str(o, "description"),
                        ServerState.str(o, "buttonTitle"), o.get("secondsToClose").getAsInt()));
            }
            return new AdsList(items, state(s).ads.get("sliderIntervalSeconds").getAsInt());
        });
        r.post("customer/ads/stats", rq -> {
            Long id = rq.longValue("adsId");
            if (Wire.find(state(s).ads.getAsJsonArray("items"), id) == null) throw ApiFailure.notFound("ERR_ADS_NOT_FOUND", "Unknown ad");
            state(s).actions.add(new AdAction(id, rq.user().id, rq.requireStr("action"),
                    rq.decimal("lat") == null ? null : rq.decimal("lat").doubleValue(),
                    rq.decimal("lon") == null ? null : rq.decimal("lon").doubleValue(), s.nowText()));
            return Wire.StatusResponse.OK;
        });
        r.get("customer/alphacon/link", rq -> {
            User u = rq.user();
            boolean registered = state(s).jobTokens.containsKey(u.id);
            String token = state(s).jobTokens.computeIfAbsent(u.id, k -> s.randomToken());
            return new JobsLinkResponse(s.withBase(state(s).jobs.get("link").getAsString()), token, registered,
                    s.withBase(state(s).jobs.get("publicOfferLink").getAsString()));
        });
        r.open("GET", "/files/images/{name}", rq -> new Router.Raw(200, "image/png", png(rq.pathParam("name"))));
    }

    /** A small PNG: a colour picked from the name, with a lighter band. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f);
        g.setColor(c);
        g.fillRect(0, 0, 96, 64);
        g.setColor(c.brighter());
        g.fillRect(0, 40, 96, 12);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- wire shapes (uz.atto.android.core.models.ads, JobsLinkResponse) ----
    record AdInfo(Long id, String name, String type, String mainImage, String detailImage, String link, String title,
                  String description, String buttonTitle, Integer secondsToClose) {}

    record AdsList(List<AdInfo> items, Integer sliderIntervalSeconds) {}

    record JobsLinkResponse(String link, String token, Boolean registered, String publicOfferLink) {}
}
