// Stand-in for the app's REST server (not to be had here): answers the app's requests and file GETs from the tables of its data file and what the app saved.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the app's REST server, which can't be had here: a small local HTTP server (JDK httpserver and
 * Gson) answering the JSON POSTs the app sends to {@code <host>/v2_0/restphp/<path>} (a doubled slash before
 * the path is accepted) and the GETs of the files it hands out.
 * <ul>
 * <li>Tables are seeded from the data file (system property {@code lead.server.data}, default
 * {@code stubs/data/server-data.json}) and kept in memory; what the app saves comes back on the matching fetch
 * (see ROUTES), new rows answered with {@code {id|event_key, dummy_id, is_success:1}} plus the stored row.</li>
 * <li>Login checks email and password against the users table and opens a session; forgotPassword, password
 * change, coach login, the server clock (events/getCurrentDate), the visit-planning views over leads and
 * events and the KPI and league figures (counts and volumes of the stored leads and visits, for DFLT also site
 * assessments and coaching sessions; targets and last year's figures from the data file) are worked out here.</li>
 * <li>Replies use the envelope {@code {"status":1,"msg":...,"data":...}}; unknown paths answer status 0.</li>
 * <li>Files: {@code /v2_0/files/<name>} serves what was PUT there, else a generated PDF (a PNG for an image name) for a file a row
 * of the data file names, which the S3 stand-in also gives for such a key nobody PUT; any other name answers 404;
 * {@code /v2_0/generatepdf.php?sa_id=N} and {@code generate_site_assessment_ppt.php?sa_id=N} build the site
 * assessment report.</li>
 * </ul>
 * Binds to the loopback address only.
 */
public final class LeadServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String ROOT = "/v2_0/";
    private static final String API = ROOT + "restphp/";
    /** Nearby customers lie within this many km of a chosen one (the app's own nearby radius). */
    private static final double NEARBY_KM = 2.0;
    /** Owner columns of a DSR's and a DFLT's leads (as their lead fetches). */
    private static final String[] DSR_OWNERS = {"dsr_id", "entered_by"};
    private static final String[] DFLT_OWNERS = {"dflt_id", "dsr_id", "entered_by"};
    /** KPI columns (DSR, DFLT) and league blocks (DSR, DFLT) worked out from leads and visits, with the tally figure each holds. */
    private static final String[] KPI = {"this_year_no_of_customers=leads", "this_year_customers=leads",
            "this_year_sales_common_units=won_vol", "this_year_sales_country_units=won_vol", "this_year_volume=won_vol"};
    private static final String[] DFLT_KPI = {"actual_no_of_visit=visits", "actual_no_of_won_customers=won",
            "actual_volume_of_won_customers=won_vol", "actual_no_of_audit=dflt_sup_tr_pr", "actual_no_of_training=dflt_sup_lc",
            "no_of_lube_analyst_opportunity=dflt_sup_la", "no_of_lube_analyst_implement=la_won", "no_of_dvr_actual=dflt_sup_dvr_rtb",
            "no_of_oem_actual=dflt_sup_oem", "open_vol=open_vol", "open_noc=open", "won_vol=won_vol", "won_noc=won",
            "lost_vol=lost_vol", "lost_noc=lost"};
    private static final String[] LEAGUE = {"WONCustomer=won", "HitRate=hit_rate", "PipelineSize=open_vol",
            "PremiumSize=premium_vol", "LubeAnalysis=dsr_lubeanalysis_activation"};
    private static final String[] DFLT_LEAGUE = {"Won Customer=won", "Won Volume=won_vol", "Visited Customer=visited",
            "LubeCoach Training=dflt_sup_lc", "Technincal Audit=dflt_sup_tr_pr", "LubeAnalysis=dflt_sup_la",
            "DVR Sharing=dflt_sup_dvr_rtb", "Pipeline Customer=open", "Pipeline Volume=open_vol"};
    /** Lead flags counted where "yes" (the support actions the lead forms tick). */
    private static final String[] FLAGS = {"dsr_lubeanalysis_activation", "dflt_sup_la", "dflt_sup_lc", "dflt_sup_tr_pr",
            "dflt_sup_dvr_rtb", "dflt_sup_oem"};
    /** A league block's values: the user's, then those of the user's distributor, country and of everyone. */
    private static final String[] LEVELS = {"volume", "CompanyValue", "CountryValue", "GlobalValue"};

    /**
     * Endpoint, kind (fetch / save), table, then for fetches the owner columns that scope rows to the
     * calling user ("-" for none) and a fixed column=value filter; for saves the key column.
     */
    private static final String[] ROUTES = {
            "lead/fetchDSRLeads fetch leads dsr_id,entered_by",
            "lead/fetchDFLTLeads fetch leads dflt_id,dsr_id,entered_by",
            "lead/updateAllLeads save leads id",
            "lead/save_opportunity_service save opportunity_services id",
            "lead/fetchOpportunityService fetch opportunity_services -",
            "lead/saveOpportunityProducts save lead_products id",
            "lead/fetchLeadsProducts fetch lead_products -",
            "lead/save_order save orders id",
            "lead/fetch_order_taking_details fetch orders dsr_id,entered_by",
            "lead/fetchServiceMaster fetch services -",
            "lead/getSalesForMobile fetch sales dsr_email",
            "key_notes/save_keynotes save key_notes id",
            "key_notes/fetch_keynotes fetch key_notes -",
            "remainder/save_remainder save remainders id",
            "remainder/fetch_remainder fetch remainders -",
            "document_upload/upload_document save documents id",
            "document_upload/fetch_documents fetch documents -",
            "notification/saveNotification save notifications id",
            "notification/getNotification fetch notifications user_id",
            "notification/registerMobile save devices id",
            "events/save_events save events event_key",
            "events/fetchEvents fetch events event_user_key",
            "masters/getSectors fetch sectors -",
            "masters/fetchAllProducts fetch products -",
            "masters/getOpportunityType fetch opportunity_types -",
            "masters/getDistricts fetch districts -",
            "masters/fetchOemDetails fetch oems -",
            "masters/fetchDocumentTypes fetch document_types -",
            "masters/fetchSkuDetails fetch skus -",
            "dsm/fetchAllDSRS fetch users - user_type=dsr",
            "dsm/fetchAllDFLTsForDSRs fetch users - user_type=dflt",
            "dsr/fetchDSRsCPT fetch cpt -",
            "visit_planning/save_purpose save visit_purposes id",
            "visit_planning/fetchPurpose fetch visit_purposes -",
            "visit_planning/fetch_merchandising_master fetch merchandising -",
            "visit_planning/fetch_promotion_tracking_master fetch promotions -",
            "visit_planning/save_merchandising save merchandising_events id",
            "visit_planning/save_promotion_tracking save promotion_events id",
            "coaching_module/fetchCoachingModuleMaster fetch coaching_modules -",
            "coaching_module/fetchAccompanyMaster fetch accompany -",
            "coaching_module/saveCoachingCall save coaching_sessions id",
            "coaching_module/fetchCoachingCall fetch coaching_sessions -",
            "coaching_module/saveCoachingDetails save coaching_calls id",
            "coaching_module/fetchCoachingCallDetails fetch coaching_calls -",
            "coaching_module/saveWorkWithCall save work_with_calls id",
            "coaching_module/fetchWorkWithCall fetch work_with_calls -",
            "materials/fetchMaterialDocuments fetch material_documents -",
            "materials/fetchMaterials fetch materials -",
            "site_assessment/fetchWorks360Master fetch works360 -",
            "site_assessment/fetchDsrQuestions fetch questions -",
            "site_assessment/fetchUniversalProducts fetch universal_products -",
            "site_assessment/fetchactionarea fetch action_areas -",
            "site_assessment/fetchAllDistributors fetch distributors -",
            "site_assessment/fetchSiteAssement fetch site_assessments -",
            "site_assessment/fetchSiteAssessmentForShellUsers fetch site_assessments -",
            "site_assessment/fetchSaEquipment fetch sa_equipments -",
            "site_assessment/fetchSaEquipmentForShellUsers fetch sa_equipments -",
            "site_assessment/fetchEquipmentApplication fetch sa_applications -",
            "site_assessment/fetchEquipmentApplicationForShellUsers fetch sa_applications -",
            "site_assessment/fetchSaPhotos fetch sa_photos -",
            "site_assessment/FetchSaPhotosForShellUsers fetch sa_photos -",
            "site_assessment/fetchAdditionalNotes fetch sa_notes -",
            "site_assessment/fetchAdditionalNotesForShellUsers fetch sa_notes -",
            "site_assessment/save_site_assessment save site_assessments id",
            "site_assessment/save_sa_equipments save sa_equipments id",
            "site_assessment/save_sa_equipment_application save sa_applications id",
            "site_assessment/save_sa_photo_upload save sa_photos id",
            "site_assessment/save_sa_additional_action save sa_notes id",
            "saveHelp save help_requests id",
            "dsr/updateDsrQueries save dsr_queries id",
    };
    /** Table names the changeStatus request may give. */
    private static final Map<String, String> TABLE_NAMES = Map.of("priromex_general_lead", "leads");

    private final Map<String, String[]> routes = new HashMap<>();
    private volatile Store store;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "lead-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, List<JsonObject>> received = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private LeadServer(int port, JsonObject data) throws IOException {
        for (String route : ROUTES) {
            String[] r = route.split(" ");
            routes.put(r[0], r);
        }
        store = new Store(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        S3Handler s3 = new S3Handler(this::generated);
        http.createContext("/v2_0/restphp/s3/", s3);
        http.createContext("/v2_0/restphp//s3/", s3);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static LeadServer start(int port) {
        try {
            return new LeadServer(port, data());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JsonObject data() {
        String path = System.getProperty("lead.server.data", "stubs/data/server-data.json");
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Back to the data file's state, with nothing received: each test starts from the same server. */
    public void reset() {
        Store fresh = new Store(data());
        synchronized (received) {
            received.clear();
        }
        store = fresh;
    }

    public static void main(String[] args) throws InterruptedException {
        LeadServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Lead server stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + API;
    }

    /** The JSON bodies received on an endpoint path (leading slashes and the base path may be given or not). */
    public List<JsonObject> requests(String path) {
        synchronized (received) {
            return new ArrayList<>(received.getOrDefault(endpoint(path), List.of()));
        }
    }

    /** How many requests have arrived so far, on every endpoint. */
    public int requestCount() {
        synchronized (received) {
            return received.values().stream().mapToInt(List::size).sum();
        }
    }

    /** Copies of the rows a table holds now. */
    public List<JsonObject> rows(String table) {
        synchronized (store) {
            List<JsonObject> out = new ArrayList<>();
            store.table(table).forEach(row -> out.add(row.deepCopy()));
            return out;
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private static String endpoint(String path) {
        path = path.replaceAll("/{2,}", "/");
        if (path.startsWith(API)) {
            path = path.substring(API.length());
        }
        return path.replaceAll("^/+", "");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/{2,}", "/");
            String query = exchange.getRequestURI().getQuery() == null ? "" : exchange.getRequestURI().getQuery();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.startsWith(API)) {
                String json = GSON.toJson(api(endpoint(path), body, exchange.getRequestHeaders().getFirst("user_id")));
                send(exchange, 200, "application/json; charset=utf-8", json.replace("{root}", root()).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith(ROOT + "files/")) {
                file(exchange, path.substring(ROOT.length() + "files/".length()), body);
            } else if (path.equals(ROOT + "generatepdf.php") || path.equals(ROOT + "generate_site_assessment_ppt.php")) {
                List<String> report = report(query.replaceAll(".*\\bsa_id=([^&]*).*", "$1"));
                if (report == null) {
                    send(exchange, 404, "text/plain", "No such site assessment".getBytes(StandardCharsets.UTF_8));
                } else if (path.endsWith("generatepdf.php")) {
                    send(exchange, 200, "application/pdf", Reports.pdf(report));
                } else {
                    send(exchange, 200, "application/vnd.openxmlformats-officedocument.presentationml.presentation", Reports.pptx(report));
                }
            } else {
                send(exchange, 404, "application/json", GSON.toJson(fail("Unknown path " + path)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", GSON.toJson(fail("Server error: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject api(String endpoint, byte[] bytes, String userId) {
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        JsonElement parsed;
        try {
            parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            parsed = null;
        }
        JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        synchronized (received) {
            received.computeIfAbsent(endpoint, k -> new ArrayList<>()).add(body.deepCopy());
        }
        if (parsed == null || !parsed.isJsonObject()) {
            return fail("The request body is not a JSON object");
        }
        synchronized (store) {
            return dispatch(endpoint, body, userId);
        }
    }

    private JsonObject dispatch(String endpoint, JsonObject body, String userId) {
        switch (endpoint) {
            case "login":
                return login(body);
            case "coaching_module/coachLogin": {
                JsonObject coach = checkedUser(body);
                if (coach == null) {
                    return fail("Invalid email or password");
                }
                JsonObject data = new JsonObject();
                for (String key : new String[]{"id", "name", "email", "user_category"}) {
                    data.add(key, coach.get(key));
                }
                return ok("Coach signed in", data);
            }
            case "forgotPassword": {
                JsonObject user = store.findIgnoreCase("users", "email", Store.str(body, "email").trim());
                return user == null ? fail("This email is not registered")
                        : ok("A link to reset the password was sent to " + Store.str(user, "email"), null);
            }
            case "user/changeUserPassword":
            case "user/changePswdReset": {
                JsonObject user = store.find("users", "id", Store.str(body, "id"));
                if (user == null) {
                    return fail("Unknown user");
                }
                String key = endpoint.endsWith("changeUserPassword") ? "password" : "pswd_reset_req";
                user.addProperty(key, Store.str(body, key));
                return ok(key.equals("password") ? "Password changed" : "Saved", null);
            }
            case "fetchUserPrevilegesDetails": {
                JsonObject user = store.find("users", "id", userId == null ? "" : userId);
                return user == null ? fail("Unknown user") : ok("Success", profile(user));
            }
            case "changeStatus": {
                String table = TABLE_NAMES.get(Store.str(body, "table_name"));
                JsonObject row = table == null ? null : store.find(table, "id", Store.str(body, "id"));
                if (row == null) {
                    return fail("No such record");
                }
                row.addProperty("status", Store.str(body, "status"));
                if (body.has("columns") && body.get("columns").isJsonObject()) {
                    body.getAsJsonObject("columns").entrySet().forEach(c -> row.add(c.getKey(), c.getValue()));
                }
                JsonObject item = row.deepCopy();
                item.addProperty("is_success", 1);
                JsonArray data = new JsonArray();
                data.add(item);
                return ok("Status changed", data);
            }
            case "events/getCurrentDate": {
                JsonObject reply = ok("Success", null);
                reply.addProperty("date", new SimpleDateFormat(Store.DATE).format(new Date()));
                return reply;
            }
            case "visit_planning/fetchCustomerVisits":
            case "visit_planning/fetchNearByCustomer":
                return ok("Success", visits(endpoint.endsWith("fetchNearByCustomer") ? Store.str(body, "cmkey_array") : null, userId));
            case "reports/fetchDSRsKpiNew":
            case "reports/fetchDFLTsKpi":
                return ok("Success", kpi(endpoint.endsWith("DFLTsKpi"), userId));
            case "dashboard/fetchLeagueDataNew":
            case "dashboard/fetchDFLTLeagueData":
                return ok("Success", league(endpoint.endsWith("DFLTLeagueData"), userId));
            default:
                break;
        }
        String[] route = routes.get(endpoint);
        if (route == null) {
            return fail("Unknown request: " + endpoint);
        }
        if (route[1].equals("save")) {
            // The rows are the body's list (data, leads_data, notification_data), else the body itself.
            JsonArray rows = null;
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (rows == null && e.getValue().isJsonArray()) {
                    rows = e.getValue().getAsJsonArray();
                }
            }
            if (rows == null) {
                rows = new JsonArray();
                if (body.size() > 0) {
                    rows.add(body);
                }
            }
            JsonArray saved = store.save(route[2], route[3], rows, userId);
            return ok("Saved " + saved.size() + " record(s)", saved);
        }
        JsonObject filter = body.deepCopy();
        if (route.length > 4) {
            String[] fixed = route[4].split("=");
            filter.addProperty(fixed[0], fixed[1]);
        }
        List<JsonObject> rows = store.fetch(route[2], filter, userId, route[3].equals("-") ? new String[0] : route[3].split(","));
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            if (row.has("password")) {
                row.addProperty("password", "");
            }
            data.add(row);
        }
        return ok("Success", data);
    }

    private JsonObject checkedUser(JsonObject body) {
        JsonObject user = store.findIgnoreCase("users", "email", Store.str(body, "email").trim());
        return user != null && Store.str(user, "password").equals(Store.str(body, "password")) ? user : null;
    }

    private JsonObject login(JsonObject body) {
        JsonObject user = checkedUser(body);
        if (user == null) {
            return fail("Invalid email or password");
        }
        JsonObject data = profile(user);
        data.addProperty("session_id", UUID.randomUUID().toString());
        return ok("Login successful", data);
    }

    private static JsonObject profile(JsonObject user) {
        JsonObject data = user.deepCopy();
        data.remove("password");
        return data;
    }

    /**
     * The user's customers (leads) with their visits: count, last visit and days since. Given the chosen
     * customers' keys, the other customers within NEARBY_KM of one of them, nearest first, with the distance.
     */
    private JsonArray visits(String chosen, String userId) {
        List<JsonObject> leads = store.fetch("leads", new JsonObject(), userId, new String[]{"dsr_id", "entered_by"});
        List<String> keys = chosen == null ? List.of() : List.of(chosen.split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject lead : leads) {
            String id = Store.str(lead, "id");
            JsonObject row = new JsonObject();
            if (chosen != null) {
                double km = Double.MAX_VALUE;
                for (JsonObject other : leads) {
                    if (keys.contains(Store.str(other, "id"))) {
                        km = Math.min(km, distance(lead, other));
                    }
                }
                if (keys.contains(id) || km > NEARBY_KM) {
                    continue;
                }
                row = lead.deepCopy();
                row.addProperty("distance", String.format(java.util.Locale.ROOT, "%.2f", km));
            }
            int count = 0;
            String last = "";
            for (JsonObject event : store.fetch("events", new JsonObject(), null, new String[0])) {
                if (Store.str(event, "cmkey").equals(id)) {
                    count++;
                    last = Store.str(event, "from_date_time").compareTo(last) > 0 ? Store.str(event, "from_date_time") : last;
                }
            }
            row.add("id", lead.get("id"));
            row.addProperty("cmkey", id);
            for (String key : new String[]{"cus_name", "cus_location", "visit_frequency"}) {
                row.addProperty(key, Store.str(lead, key));
            }
            row.addProperty("volume", Store.str(lead, "target_volume"));
            row.addProperty("count", String.valueOf(count));
            // A customer never visited counts from the day it was entered: the screens parse this date.
            last = last.isEmpty() ? Store.str(lead, "entered_date_time") : last;
            row.addProperty("from_date_time", last);
            row.addProperty("diff", last.isEmpty() ? "" : String.valueOf(
                    TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - parseDate(last))));
            out.add(row);
        }
        if (chosen != null) {
            out.sort((a, b) -> Double.compare(Double.parseDouble(Store.str(a, "distance")), Double.parseDouble(Store.str(b, "distance"))));
        }
        JsonArray data = new JsonArray();
        out.forEach(data::add);
        return data;
    }

    private static long parseDate(String date) {
        try {
            return new SimpleDateFormat(Store.DATE).parse(date).getTime();
        } catch (java.text.ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /** Great-circle distance in km between two rows' latitude/longitude; far away when one lacks them. */
    private static double distance(JsonObject a, JsonObject b) {
        try {
            double lat1 = Math.toRadians(Double.parseDouble(Store.str(a, "latitude")));
            double lat2 = Math.toRadians(Double.parseDouble(Store.str(b, "latitude")));
            double dLon = Math.toRadians(Double.parseDouble(Store.str(b, "longitude")) - Double.parseDouble(Store.str(a, "longitude")));
            double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
            return 2 * 6371 * Math.asin(Math.sqrt(h));
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    /**
     * The user's KPI rows: targets and last year's figures as the data file holds them, this year's counts and
     * volumes from the user's leads (of the row's brand for a DSR) and visits, a DFLT's site assessments and coaching.
     */
    private JsonArray kpi(boolean dflt, String userId) {
        JsonArray data = new JsonArray();
        for (JsonObject row : store.fetch(dflt ? "dflt_kpi" : "kpi", new JsonObject(), userId, new String[]{dflt ? "dflt_id" : "dsr_id"})) {
            JsonObject brand = new JsonObject();
            brand.addProperty("brand_id", dflt ? "" : Store.str(row, "brand_id"));
            Map<String, Double> tally = tally(store.fetch("leads", brand, userId, dflt ? DFLT_OWNERS : DSR_OWNERS),
                    store.fetch("events", new JsonObject(), userId, new String[]{"event_user_key"}));
            for (String column : dflt ? DFLT_KPI : KPI) {
                put(row, column.split("=")[0], tally.getOrDefault(column.split("=")[1], 0.0));
            }
            if (dflt) {
                put(row, "no_of_site_assessment_actual", store.fetch("site_assessments", new JsonObject(), userId, new String[]{"added_by"}).size());
                put(row, "no_of_coaching_actual", store.fetch("coaching_sessions", new JsonObject(), userId, new String[]{"coachee_user_id"}).size());
            }
            data.add(row);
        }
        return data;
    }

    /**
     * The league table: the data file's blocks with their ratings and the targets, each block's values worked
     * out from the leads and visits of the user, of the user's distributor, of the user's country and of everyone.
     */
    private JsonObject league(boolean dflt, String userId) {
        JsonObject user = store.find("users", "id", userId == null ? "" : userId);
        List<JsonObject> leads = store.fetch("leads", new JsonObject(), null, new String[0]);
        List<JsonObject> events = store.fetch("events", new JsonObject(), null, new String[0]);
        JsonObject league = store.object(dflt ? "dflt_league" : "league").deepCopy();
        // the user's own figures, then those by the user's distributor, country, and everyone's ("" matches every row),
        // a lead counted by its DSR's and a visit by its user's
        String[] groups = {null, "distributor_id", "country_id", ""};
        for (int i = 0; i < LEVELS.length; i++) {
            String key = groups[i];
            Map<String, Double> tally = key == null
                    ? tally(store.fetch("leads", new JsonObject(), userId, dflt ? DFLT_OWNERS : DSR_OWNERS),
                            store.fetch("events", new JsonObject(), userId, new String[]{"event_user_key"}))
                    : tally(leads.stream().filter(l -> Store.str(store.find("users", "id", Store.str(l, "dsr_id")), key)
                                    .equals(Store.str(user, key))).toList(),
                            events.stream().filter(e -> Store.str(store.find("users", "id", Store.str(e, "event_user_key")), key)
                                    .equals(Store.str(user, key))).toList());
            for (String block : dflt ? DFLT_LEAGUE : LEAGUE) {
                put(league.getAsJsonObject(block.split("=")[0]), LEVELS[i], tally.getOrDefault(block.split("=")[1], 0.0));
            }
            if (!dflt) {
                // what the target still lacks beyond the won volume and the pipeline
                put(league.getAsJsonObject("PipelineGap"), LEVELS[i], Math.max(0, number(league.getAsJsonObject("Target"), LEVELS[i])
                        - tally.getOrDefault("won_vol", 0.0) - tally.getOrDefault("open_vol", 0.0)));
            }
        }
        league.addProperty("entered_on", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return league;
    }

    /**
     * Counts and volumes of the leads (won: stage Order or Payment, lost: Lost, else open; volumes as the app sums
     * them, converted volume of won leads and target volume of the others), and the closed visits and their customers.
     */
    private static Map<String, Double> tally(List<JsonObject> leads, List<JsonObject> events) {
        Map<String, Double> tally = new HashMap<>();
        for (JsonObject lead : leads) {
            String stage = Store.str(lead, "lead_status");
            String kind = stage.matches("(?i)order|payment") ? "won" : stage.equalsIgnoreCase("lost") ? "lost" : "open";
            double volume = number(lead, kind.equals("won") ? "volume_converted" : "target_volume");
            tally.merge("leads", 1.0, Double::sum);
            tally.merge(kind, 1.0, Double::sum);
            tally.merge(kind + "_vol", volume, Double::sum);
            tally.merge("premium_vol", kind.equals("open") && Store.str(lead, "premium_opportunity").equalsIgnoreCase("yes") ? volume : 0, Double::sum);
            tally.merge("la_won", kind.equals("won") && Store.str(lead, "dflt_sup_la").equalsIgnoreCase("yes") ? 1.0 : 0, Double::sum);
            for (String flag : FLAGS) {
                tally.merge(flag, Store.str(lead, flag).equalsIgnoreCase("yes") ? 1.0 : 0, Double::sum);
            }
        }
        List<String> visited = new ArrayList<>();
        for (JsonObject event : events) {
            if (Store.str(event, "status").equalsIgnoreCase("Closed")) {
                tally.merge("visits", 1.0, Double::sum);
                visited.add(Store.str(event, "cmkey"));
            }
        }
        tally.put("visited", (double) visited.stream().distinct().count());
        double won = tally.getOrDefault("won", 0.0);
        double closed = won + tally.getOrDefault("lost", 0.0);
        tally.put("hit_rate", closed == 0 ? 0.0 : Math.round(won * 100 / closed));
        return tally;
    }

    private static double number(JsonObject row, String key) {
        try {
            return Double.parseDouble(Store.str(row, key).replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Sets a worked-out figure: a number where the data file's row holds a number, else text. */
    private static void put(JsonObject row, String key, double value) {
        Number figure = value == Math.rint(value) ? (Number) (long) value : (Number) value;
        if (row.has(key) && row.get(key).isJsonPrimitive() && row.getAsJsonPrimitive(key).isNumber()) {
            row.addProperty(key, figure);
        } else {
            row.addProperty(key, figure.toString());
        }
    }

    /** GET: the bytes PUT/POSTed under the name, else a generated file when a row of the data file names it; PUT/POST stores. */
    private void file(HttpExchange exchange, String name, byte[] body) throws IOException {
        String method = exchange.getRequestMethod();
        synchronized (store) {
            if (method.equals("PUT") || method.equals("POST")) {
                files.put(name, body);
                send(exchange, 200, "application/json", GSON.toJson(ok("Stored " + name, null)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] bytes = files.get(name);
            if (bytes == null) {
                bytes = generated(name);
            }
            if (bytes == null) {
                send(exchange, 404, "text/plain", ("No file " + name).getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", bytes);
            }
        }
    }

    /** A file a row of the data file names that nobody stored: a PNG for an image name, else a PDF; null for other names. */
    private byte[] generated(String name) {
        synchronized (store) {
            if (!namesFile(name)) {
                return null;
            }
        }
        return name.endsWith(".png") ? Reports.png()
                : Reports.pdf(List.of(name.replaceAll("\\.[^.]*$", "").replace('-', ' '), "Document served by the lead server stand-in"));
    }

    /** Whether a material, document or photo row of the data file gives the file's url (a file the app saves must be uploaded). */
    private boolean namesFile(String name) {
        JsonObject seed = data();
        for (String table : new String[]{"material_documents", "materials", "documents", "sa_photos"}) {
            if (GSON.toJson(seed.get(table)).contains("files/" + name + "\"")) {
                return true;
            }
        }
        return false;
    }

    /** The lines of the site assessment report, or null when there is no such assessment. */
    private List<String> report(String saId) {
        synchronized (store) {
            JsonObject sa = store.find("site_assessments", "id", saId);
            if (sa == null) {
                return null;
            }
            List<String> lines = new ArrayList<>();
            lines.add("Site assessment report #" + saId);
            lines.add("Customer: " + decoded(Store.str(sa, "customer_name")) + " (" + Store.str(sa, "customer_display_name") + ")");
            lines.add("Sector: " + Store.str(sa, "customer_sector") + " / " + Store.str(sa, "customer_subsector"));
            lines.add("Volume: " + Store.str(sa, "customer_volume") + "   Status: " + Store.str(sa, "report_status"));
            JsonObject bySa = new JsonObject();
            bySa.addProperty("sa_id", saId);
            for (JsonObject e : store.fetch("sa_equipments", bySa, null, new String[0])) {
                lines.add("Equipment: " + Store.str(e, "equipment_name") + " x " + Store.str(e, "no_of_equipments"));
            }
            for (JsonObject a : store.fetch("sa_applications", bySa, null, new String[0])) {
                lines.add("Application: " + Store.str(a, "equipment_name") + " - " + Store.str(a, "global_application_name")
                        + ": " + Store.str(a, "current_product") + " -> " + Store.str(a, "suggested_product_1"));
            }
            lines.add("Photos: " + store.fetch("sa_photos", bySa, null, new String[0]).size());
            for (JsonObject n : store.fetch("sa_notes", bySa, null, new String[0])) {
                lines.add("Note: " + decoded(Store.str(n, "title")) + " - " + decoded(Store.str(n, "remarks")));
            }
            return lines;
        }
    }

    /** The app sends names and remarks Base64-encoded; text that is not Base64 stays as it is. */
    private static String decoded(String text) {
        try {
            return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static JsonObject ok(String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("msg", msg);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 0);
        reply.addProperty("msg", msg);
        return reply;
    }
}
