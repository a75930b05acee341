package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;

/** The server rules the app's jobs rest on: a save's local id comes back as a server id, login checks the password. */
public class LeadServerTest {
    private final LeadServer server = LeadServer.start(0);

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("user_id", "101");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void savedLeadGetsServerIdAndComesBackOnFetch() throws IOException {
        JsonObject reply = post("/lead/updateAllLeads", "{\"leads_data\":[{\"id\":\"\",\"dummy_id\":\"-4\",\"cus_name\":\"TmV3\",\"dsr_id\":\"101\"}]}");
        JsonObject pair = reply.getAsJsonArray("data").get(0).getAsJsonObject();
        String id = pair.get("id").getAsString();
        assertEquals(1, pair.get("is_success").getAsInt());
        assertEquals("-4", pair.get("dummy_id").getAsString());
        assertTrue(id.matches("\\d+"));
        assertTrue(pair.has("lead_status"));

        JsonObject fetched = post("lead/fetchDSRLeads", "{\"sector\":\"all\",\"lead_status\":\"all\",\"opportunity_type\":\"all\"}");
        assertTrue(fetched.getAsJsonArray("data").asList().stream().map(JsonElement::getAsJsonObject)
                .anyMatch(lead -> lead.get("id").getAsString().equals(id) && lead.get("cus_name").getAsString().equals("TmV3")));
        assertEquals(1, server.requests("lead/updateAllLeads").size());
    }

    @Test
    public void loginRefusesWrongPasswordWithMsg() throws IOException {
        JsonObject refused = post("login", "{\"email\":\"dsr@lead.test\",\"password\":\"wrong\"}");
        assertEquals(0, refused.get("status").getAsInt());
        assertFalse(refused.get("msg").getAsString().isEmpty());

        JsonObject accepted = post("login", "{\"email\":\"dsr@lead.test\",\"password\":\"dsr12345\"}");
        assertEquals("101", accepted.getAsJsonObject("data").get("id").getAsString());
        assertTrue(accepted.getAsJsonObject("data").has("session_id"));
    }
}
