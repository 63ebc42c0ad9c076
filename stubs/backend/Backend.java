// Stand-in for the app's backend, which can't be had here: a small HTTP server on this machine (loopback only) that
// answers the requests the app makes, from its own data file (data.json beside this file), each answer computed from
// the request and the signed-in user it names. Run it alone with `Backend.main([port])`; tests start it on a free port.
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Backend implements AutoCloseable {
    private static final Pattern USER_PATH = Pattern.compile("(?:/np/qualitrain/v1\\.0)?/users/([^/]+)/(.+)");
    private static final Pattern CLUB_REQUEST = Pattern.compile("clubs/([^/]+)/(.+)");
    private static final Pattern PARTNER_PATH = Pattern.compile("partners/([^/]+)/([^/]+)/?(.*)");

    private final ObjectMapper mapper = new ObjectMapper();
    private final JsonNode data;
    private final HttpServer server;
    private final Set<String> checkIns = new HashSet<>();

    public Backend(int port) throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("data.json")) {
            data = mapper.readTree(in);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        Backend backend = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + backend.url());
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** The data file's users, each with its uuid, token and the names the app shows. */
    public JsonNode users() {
        return data.get("users");
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher userPath = USER_PATH.matcher(path);
        if (path.equals("/clubs")) {
            respond(exchange, 200, data.get("clubs"));
        } else if (userPath.matches()) {
            JsonNode user = user(exchange, userPath.group(1));
            if (user != null) respondForUser(exchange, user, userPath.group(2));
        } else {
            notFound(exchange);
        }
    }

    private void respondForUser(HttpExchange exchange, JsonNode user, String request) throws IOException {
        Matcher partnerPath = PARTNER_PATH.matcher(request);
        if (partnerPath.matches()) {
            respondForMember(exchange, user, partnerPath.group(1), partnerPath.group(2), partnerPath.group(3));
            return;
        }
        switch (request) {
            case "features":
                respond(exchange, 200, features(user));
                break;
            case "gameday/challenges":
                respond(exchange, 200, challenges(user));
                break;
            case "check-in":
                checkIn(exchange, user, mapper.readTree(exchange.getRequestBody()));
                break;
            case "clubs":
                respond(exchange, 200, clubs(user));
                break;
            default:
                Matcher club = CLUB_REQUEST.matcher(request);
                if (club.matches() && user.get("memberships").has(club.group(1))) {
                    respondForClub(exchange, user, club.group(1), club.group(2));
                } else {
                    notFound(exchange);
                }
        }
    }

    /** Answers a request about one of the user's clubs. */
    private void respondForClub(HttpExchange exchange, JsonNode user, String club, String request) throws IOException {
        switch (request) {
            case "classes":
                respond(exchange, 200, classes(club, query(exchange)));
                break;
            case "groupx/options":
                respond(exchange, 200, data.get("groupxOptions").get(user.get("memberships").get(club).asText()));
                break;
            case "purchases":
                ArrayNode purchases = mapper.createArrayNode();
                for (JsonNode purchase : user.get("purchases")) {
                    if (purchase.get("club").asText().equals(club)) purchases.add(purchase);
                }
                respond(exchange, 200, purchases);
                break;
            default:
                notFound(exchange);
        }
    }

    /** The clubs where the user is a member. */
    private ArrayNode clubs(JsonNode user) {
        ArrayNode clubs = mapper.createArrayNode();
        for (JsonNode club : data.get("clubs")) {
            if (user.get("memberships").has(club.get("uuid").asText())) clubs.add(club);
        }
        return clubs;
    }

    /**
     * The club's daily classes that start from the query's start to its end (epoch milliseconds, the data's time zone), of its
     * category when given; each day's class has its own id.
     */
    private ArrayNode classes(String club, Map<String, String> query) {
        ZoneId zone = ZoneId.of(data.get("timeZone").asText());
        long start = Long.parseLong(query.get("start"));
        long end = Long.parseLong(query.get("end"));
        String category = query.get("category");
        ArrayNode classes = mapper.createArrayNode();
        for (LocalDate day = Instant.ofEpochMilli(start).atZone(zone).toLocalDate();
             day.atStartOfDay(zone).toInstant().toEpochMilli() <= end; day = day.plusDays(1)) {
            for (JsonNode groupClass : data.get("classes")) {
                long time = day.atTime(LocalTime.parse(groupClass.get("time").asText())).atZone(zone).toInstant().toEpochMilli();
                if (groupClass.get("club").asText().equals(club) && time >= start && time <= end
                        && (category == null || category.equals(groupClass.get("category").asText()))) {
                    classes.add(mapper.createObjectNode().put("id", groupClass.get("id").asText() + "-" + day)
                            .put("name", groupClass.get("name").asText()).put("startTime", time));
                }
            }
        }
        return classes;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] keyValue = pair.split("=", 2);
            query.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }
        return query;
    }

    /**
     * What a partner gives the user when they are its member: the address that signs them on to one of its features,
     * a token for its micro web apps, or the user as the partner knows them.
     */
    private void respondForMember(HttpExchange exchange, JsonNode user, String alias, String request, String argument)
            throws IOException {
        JsonNode partner = data.get("partners").get(alias);
        JsonNode memberId = partner == null ? null : partner.get("members").get(user.get("uuid").asText());
        if (memberId == null) {
            notFound(exchange);
            return;
        }
        switch (request) {
            case "sso-url":
                String url = partner.get("ssoUrl").asText() + "/" + argument + "?member=" + memberId.asText();
                respond(exchange, 200, mapper.createObjectNode().put("url", url));
                break;
            case "mwa-token":
                respond(exchange, 200, mapper.createObjectNode().put("accessToken", "mwa." + alias + "." + memberId.asText()));
                break;
            case "exerciser-info":
                respond(exchange, 200, mapper.createObjectNode().put("memberId", memberId.asText())
                        .put("firstName", user.get("firstName").asText()).put("lastName", user.get("lastName").asText())
                        .put("homeClubName", user.get("homeClubName").asText()));
                break;
            default:
                notFound(exchange);
        }
    }

    /** The features that the user has. */
    private ArrayNode features(JsonNode user) {
        ArrayNode features = mapper.createArrayNode();
        for (JsonNode feature : data.get("features")) {
            for (JsonNode id : user.get("features")) {
                if (id.equals(feature.get("id"))) features.add(feature);
            }
        }
        return features;
    }

    /** Each challenge as the user stands in it: joined when in its ranking, at the place the ranking gives. */
    private ArrayNode challenges(JsonNode user) {
        ArrayNode challenges = mapper.createArrayNode();
        for (JsonNode challenge : data.get("challenges")) {
            JsonNode ranking = challenge.get("ranking");
            int place = 0;
            for (int i = 0; i < ranking.size() && place == 0; i++) {
                if (ranking.get(i).equals(user.get("uuid"))) place = i + 1;
            }
            ObjectNode standing = ((ObjectNode) challenge.deepCopy());
            standing.remove("ranking");
            challenges.add(standing.put("userJoined", place > 0).put("userRanking", place).put("totalParticipants", ranking.size()));
        }
        return challenges;
    }

    /** Checks the user in at the gym whose code was scanned, when the membership and the gym allow it. */
    private void checkIn(HttpExchange exchange, JsonNode user, JsonNode params) throws IOException {
        JsonNode gym = null;
        for (JsonNode candidate : data.get("gyms")) {
            if (candidate.get("code").equals(params.get("code"))) gym = candidate;
        }
        JsonNode membership = user.get("membership");
        String refusal = gym == null ? "INVALID_QR_CODE"
                : !user.at("/externalMappingData/externalAuthToken").equals(params.get("externalMappingData")) ? "INVALID_TOKEN"
                : !membership.get("active").asBoolean() ? "MEMBERSHIP_INACTIVE"
                : !gym.get("inNetwork").asBoolean() ? "FACILITY_NOT_IN_NETWORK"
                : membership.get("plan").asText().equals("plus1") && !gym.get("plus1").asBoolean() ? "NOT_IN_PLUS1_MEMBERSHIP"
                : null;
        if (refusal != null) {
            ObjectNode error = mapper.createObjectNode().put("errorCode", refusal);
            if (gym != null) error.put("facilityName", gym.get("name").asText());
            respond(exchange, refusal.equals("INVALID_QR_CODE") ? 400 : 403, error);
            return;
        }
        ObjectNode result = mapper.createObjectNode();
        if (!params.path("excludeUserName").asBoolean()) {
            result.put("firstName", user.get("firstName").asText()).put("lastName", user.get("lastName").asText());
        }
        result.set("facility", ((ObjectNode) gym.deepCopy()).retain("name", "addressLine", "postalCode", "city"));
        result.put("firstCheckin", checkIns.add(user.get("uuid").asText() + " " + gym.get("code").asText()));
        respond(exchange, 200, result);
    }

    private void notFound(HttpExchange exchange) throws IOException {
        respond(exchange, 404, mapper.createObjectNode().put("error", "no such path: " + exchange.getRequestURI().getPath()));
    }

    /** The user with this uuid, when the request carries that user's token; otherwise answers 401 and gives null. */
    private JsonNode user(HttpExchange exchange, String uuid) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        for (JsonNode user : users()) {
            if (user.get("uuid").asText().equals(uuid) && ("Bearer " + user.get("accessToken").asText()).equals(authorization)) {
                return user;
            }
        }
        respond(exchange, 401, mapper.createObjectNode().put("error", "not signed in as " + uuid));
        return null;
    }

    private void respond(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = mapper.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
