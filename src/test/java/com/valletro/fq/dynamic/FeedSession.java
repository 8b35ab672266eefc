/*
 * Signs phones in and posts forum entries over plain HTTP form posts to the backend's port, as a
 * static helper for the feed tests. login runs sendsms and then userlogin with the code the server
 * recorded; signIn also stores the user and uid locally, as the sign-in screens do. addPost and
 * every other call go through post, which attaches the user's token when one is given and returns
 * the data element of the answer.
 */
package com.valletro.fq.dynamic;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valletro.fq.stub.data.User;
import com.valletro.fq.stub.utils.UserManager;
import com.valletro.fq.stub.utils.UserPrefs;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * Test side of the feed tests: signs a phone in through the backend stand-in (code, then login)
 * as the sign-in screens do and keeps the user as they keep it; posts for other people.
 */
final class FeedSession {
    private FeedSession() {
    }

    /** Signs in (creating the account on first use) and keeps the user the server issued. */
    static User signIn(BackendServer server, String phone) throws Exception {
        User user = login(server, phone);
        UserManager.saveUser(user);
        // The uid is stored separately from the user object, so the code that reads it through
        // UserPrefs sees the same account.
        UserPrefs.saveUid(user.getUid());
        return user;
    }

    /** Signs a phone in on the server only (another person), returning its user. */
    static User login(BackendServer server, String phone) throws Exception {
        // The code request must come first, because the login form reads the code the server
        // recorded for this phone with lastCode.
        post(server, "api/v1/sendsms", "phone=" + phone + "&type=1", null);
        JsonObject data = post(server, "api/v1/userlogin",
                "type=1&username=" + phone + "&vertify=" + server.lastCode(phone), null).getAsJsonObject();
        return new Gson().fromJson(data.getAsJsonObject("info"), User.class);
    }

    /** Posts a text as the given user and returns the post's id. */
    static String addPost(BackendServer server, User as, String content, String tid) throws Exception {
        // Only the content is URL-encoded, while the other fields are sent empty; the answer's
        // data is expected to be a plain value, the new post's id, read as a string.
        return post(server, "api/v1/addforum", "content=" + URLEncoder.encode(content, "UTF-8")
                + "&image=&voice=&forum_voice_time=&tid=" + tid, as).getAsString();
    }

    /** Posts a form as the given user's session (or none) and returns the data of the answer. */
    static JsonElement post(BackendServer server, String path, String form, User as) throws Exception {
        String host = System.getProperty("backend.host", "127.0.0.1");
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + host + ":" + server.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (as != null) {
            // Without a user no token header is sent, which is how the SMS and login calls go out.
            c.setRequestProperty("token", as.getToken());
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            // Copies the body in 4096-byte chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
        }
        // Returns only the data member of the reply object, which is null if the reply has no data
        // member.
        return new JsonParser().parse(buf.toString("UTF-8")).getAsJsonObject().get("data");
    }
}
