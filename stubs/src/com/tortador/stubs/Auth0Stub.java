/*
 * Stand-in for the Auth0 sign-in service (not rebuilt; the real Auth0 SDK runs against it). As the
 * SDK's NetworkingClient it answers POST <domain>/oauth/token (grant_type authorization_code and
 * refresh_token) and GET <domain>/.well-known/jwks.json; id tokens are RS256, signed with a key pair
 * made at run time, issuer = the domain the SDK called. Set it on the app's Auth0 account
 * (account.setNetworkingClient(new Auth0Stub())) before a login or renewal builds its client.
 * The browser's part: installBrowser lets the SDK find a browser under Robolectric; signIn answers
 * the authorize page the SDK opened (its code carries the nonce, PKCE challenge, scope and user);
 * signOut answers the logout page. Every token answer has fresh access, id and refresh tokens.
 */
package com.tortador.stubs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import com.auth0.android.provider.AuthenticationActivity;
import com.auth0.android.provider.WebAuthProvider;
import com.auth0.android.request.NetworkingClient;
import com.auth0.android.request.RequestOptions;
import com.auth0.android.request.ServerResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPackageManager;

public final class Auth0Stub implements NetworkingClient {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final KeyPair KEYS = keys();
    private static final String KID = random(8);
    /** Refresh token -> the user and scope it was issued for. */
    private static final Map<String, JsonObject> REFRESH = new ConcurrentHashMap<>();

    @Override
    public ServerResponse load(String url, RequestOptions options) throws IOException {
        URI uri = URI.create(url);
        String method = options.getMethod().toString();
        if (method.equals("GET") && uri.getPath().equals("/.well-known/jwks.json")) return answer(200, jwks());
        if (method.equals("POST") && uri.getPath().equals("/oauth/token")) {
            try {
                return token(uri.getScheme() + "://" + uri.getAuthority() + "/", options.getParameters());
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return answer(404, error("not_found", "No such endpoint: " + method + " " + uri.getPath()));
    }

    private ServerResponse token(String issuer, Map<String, Object> p) throws GeneralSecurityException {
        String grant = String.valueOf(p.get("grant_type"));
        JsonObject user;
        if (grant.equals("authorization_code")) {
            try {
                // Unlike a real Auth0 authorization code, which is opaque, this code is just
                // base64url JSON carrying the user, nonce, scope and PKCE challenge. Nothing marks
                // it used, so it can be redeemed again, though OAuth 2.0 requires single use.
                // client_id and redirect_uri are not checked against anything.
                user = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(String.valueOf(p.get("code"))),
                        StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                return answer(403, error("invalid_grant", "Invalid authorization code"));
            }
            if (!user.has("challenge") || user.get("challenge").isJsonNull()
                    || !user.get("challenge").getAsString().equals(s256(String.valueOf(p.get("code_verifier")))))
                return answer(403, error("invalid_grant", "Failed to verify code verifier"));
        } else if (grant.equals("refresh_token")) {
            user = REFRESH.get(String.valueOf(p.get("refresh_token")));
            if (user == null) return answer(403, error("invalid_grant", "Unknown or invalid refresh token."));
        } else {
            return answer(400, error("unsupported_grant_type", "Unsupported grant type: " + grant));
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", issuer);
        claims.addProperty("sub", "auth0|" + Integer.toHexString(user.get("email").getAsString().hashCode()));
        claims.addProperty("aud", String.valueOf(p.get("client_id")));
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 36000);
        claims.addProperty("jti", random(12));
        claims.add("name", user.get("name"));
        claims.add("email", user.get("email"));
        if (user.has("nonce")) claims.add("nonce", user.get("nonce"));
        JsonObject kept = new JsonObject();
        kept.add("name", user.get("name"));
        kept.add("email", user.get("email"));
        kept.add("scope", user.get("scope"));
        String refresh = random(24);
        REFRESH.put(refresh, kept);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", random(24));
        o.addProperty("id_token", jwt(claims));
        o.addProperty("refresh_token", refresh);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 36000);
        o.add("scope", user.get("scope"));
        return answer(200, o);
    }

    private static String jwt(JsonObject claims) throws GeneralSecurityException {
        JsonObject header = new JsonObject();
        header.addProperty("alg", "RS256");
        header.addProperty("typ", "JWT");
        header.addProperty("kid", KID);
        String signed = b64(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        Signature rsa = Signature.getInstance("SHA256withRSA");
        rsa.initSign(KEYS.getPrivate());
        rsa.update(signed.getBytes(StandardCharsets.US_ASCII));
        return signed + "." + b64(rsa.sign());
    }

    private static JsonObject jwks() {
        RSAPublicKey key = (RSAPublicKey) KEYS.getPublic();
        JsonObject k = new JsonObject();
        k.addProperty("kty", "RSA");
        k.addProperty("alg", "RS256");
        k.addProperty("use", "sig");
        k.addProperty("kid", KID);
        k.addProperty("n", unsigned(key.getModulus()));
        k.addProperty("e", unsigned(key.getPublicExponent()));
        com.google.gson.JsonArray keys = new com.google.gson.JsonArray();
        keys.add(k);
        JsonObject o = new JsonObject();
        o.add("keys", keys);
        return o;
    }

    private static String unsigned(BigInteger i) {
        byte[] b = i.toByteArray();
        return b64(b[0] == 0 ? Arrays.copyOfRange(b, 1, b.length) : b);
    }

    private static JsonObject error(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("error", code);
        o.addProperty("error_description", description);
        return o;
    }

    private static ServerResponse answer(int status, JsonObject body) {
        return new ServerResponse(status, new ByteArrayInputStream(body.toString().getBytes(StandardCharsets.UTF_8)),
                Map.of("Content-Type", List.of("application/json")));
    }

    private static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return b64(b);
    }

    private static String s256(String verifier) throws GeneralSecurityException {
        return b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
    }

    private static KeyPair keys() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            return g.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Registers a stand-in browser for http/https views, which the SDK needs before it opens a page. */
    public static void installBrowser(Context context) {
        ComponentName browser = new ComponentName("com.tortador.stubs.browser", "com.tortador.stubs.browser.Browser");
        ShadowPackageManager pm = Shadows.shadowOf(context.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
    }

    /** Signs in as name/email on the authorize page the SDK started; true when the SDK took the answer. */
    public static boolean signIn(Intent started, String name, String email) {
        Uri page = started.getParcelableExtra(AuthenticationActivity.EXTRA_AUTHORIZE_URI);
        JsonObject code = new JsonObject();
        code.addProperty("nonce", page.getQueryParameter("nonce"));
        code.addProperty("challenge", page.getQueryParameter("code_challenge"));
        code.addProperty("scope", page.getQueryParameter("scope"));
        code.addProperty("name", name);
        code.addProperty("email", email);
        Uri back = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon()
                .appendQueryParameter("code", b64(code.toString().getBytes(StandardCharsets.UTF_8)))
                .appendQueryParameter("state", page.getQueryParameter("state")).build();
        return WebAuthProvider.resume(new Intent().setData(back));
    }

    public static boolean signIn(Intent started) {
        return signIn(started, "Test User", "test.user@example.com");
    }

    /** Answers the logout page the SDK started by returning to its returnTo address. */
    public static boolean signOut(Intent started) {
        Uri page = started.getParcelableExtra(AuthenticationActivity.EXTRA_AUTHORIZE_URI);
        // The server side here keeps no session, so this logout ends nothing and returnTo is not
        // checked, whereas Auth0's logout ends the browser session before redirecting.
        return WebAuthProvider.resume(new Intent().setData(Uri.parse(page.getQueryParameter("returnTo"))));
    }
}
