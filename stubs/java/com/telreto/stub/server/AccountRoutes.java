/*
 * Stand-in for the app's own REST backend (not part of this repository): the account endpoints of
 * StubServer (OvyApiInterface register, login, socialLogin, get/patchMyAccount, forgotPassword,
 * resetAccount, deleteAccount, logout), with the bodies of Register, Login, SocialLogin,
 * AccountData, ForgotPassword and DeleteAccountData and the answers AccountResponse and
 * LoginResponse, by JSON name.
 */
package com.telreto.stub.server;

import com.telreto.stub.server.StubServer.Call;
import com.telreto.stub.server.StubServer.Reply;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

final class AccountRoutes {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /** AccountData keys a client may change with PATCH accounts/me. */
    private static final Set<String> PATCHABLE = new HashSet<>(Arrays.asList(
            "signedContractVersion", "timezone", "locale", "firstname", "email", "purpose", "cycleLength",
            "cycleLengthKnown", "lastPeriodBegin", "lastPeriodLength", "lastPeriodKnown", "contraceptive",
            "contraceptiveUpToLastCycle", "dateOfBirth", "basalThermometer", "dailyReminder", "dailyReminderTime",
            "fcmToken", "thermometerType", "newsOptIn", "customWidgetList", "savedCareArticles",
            "minusEightRuleHistory", "pregnancyCustomDueDate", "pregnancyWeekOffset", "accountSettings", "children"));
    private static final Set<String> DATE_KEYS = new HashSet<>(Arrays.asList(
            "lastPeriodBegin", "dateOfBirth", "pregnancyCustomDueDate"));
    private static final Set<String> INT_KEYS = new HashSet<>(Arrays.asList(
            "cycleLength", "lastPeriodLength", "pregnancyWeekOffset"));
    private static final Set<String> BOOLEAN_KEYS = new HashSet<>(Arrays.asList(
            "cycleLengthKnown", "lastPeriodKnown", "contraceptive", "contraceptiveUpToLastCycle", "basalThermometer",
            "dailyReminder", "newsOptIn"));
    private static final Set<String> PURPOSES = new HashSet<>(Arrays.asList("cycleTracking", "wishForChild", "cycleTrackingNFP"));
    /** Onboarding answers that POST accounts/me/reset clears. */
    private static final List<String> RESET_KEYS = Arrays.asList(
            "purpose", "cycleLength", "cycleLengthKnown", "lastPeriodBegin", "lastPeriodLength", "lastPeriodKnown",
            "contraceptive", "contraceptiveUpToLastCycle", "basalThermometer", "thermometerType",
            "minusEightRuleHistory", "pregnancyCustomDueDate", "pregnancyWeekOffset", "children");

    private AccountRoutes() {
    }

    static void register(StubServer s) {
        s.route("POST", "accounts/", false, call -> register(s, call));
        s.route("POST", "authentications/", false, call -> login(s, call));
        s.route("POST", "accounts/social", false, call -> socialLogin(s, call));
        s.route("POST", "accounts/reset_password", false, call -> forgotPassword(s, call));
        s.route("GET", "accounts/me", true, call -> Reply.json(response(call.account)));
        s.route("PATCH", "accounts/me", true, call -> patch(s, call));
        s.route("POST", "accounts/me/reset", true, call -> reset(call));
        s.route("PUT", "accounts/me/delete", true, call -> delete(s, call));
        s.route("POST", "user/logout/", true, call -> {
            s.sessions.remove(call.token);
            return Reply.noContent();
        });
    }

    private static String email(Map<String, Object> body) {
        String email = Json.string(body, "email", true).trim().toLowerCase(Locale.ROOT);
        if (!EMAIL.matcher(email).matches()) {
            throw new ApiError(400, "invalid_email", "'" + email + "' is not an e-mail address");
        }
        return email;
    }

    private static Reply register(StubServer s, Call call) {
        Map<String, Object> body = call.jsonObject();
        String email = email(body);
        String password = Json.string(body, "password", true);
        String firstName = Json.string(body, "firstname", true).trim();
        if (password.isEmpty()) {
            throw new ApiError(400, "invalid_password", "the password must not be empty");
        }
        // the app registers with an empty first name (asked for later in the profile)
        if (s.accountsByEmail.containsKey(email)) {
            throw new ApiError(409, "email_taken", "an account with this e-mail exists");
        }
        Account account = s.newAccount(email);
        account.setPassword(password);
        initProfile(account, firstName, body);
        return Reply.json(response(account));
    }

    private static void initProfile(Account account, String firstName, Map<String, Object> body) {
        Map<String, Object> p = account.profile;
        p.put("email", account.email);
        p.put("firstname", firstName);
        for (String key : new String[]{"timezone", "locale", "fcmToken", "signedContractVersion"}) {
            p.put(key, Json.string(body, key, false));
        }
        p.put("newsOptIn", Json.bool(body, "newsOptIn"));
        p.put("children", new ArrayList<>());
        p.put("customWidgetList", new ArrayList<>());
        p.put("savedCareArticles", new ArrayList<>());
        p.put("subscriptionStatusValid", false);
        p.put("forceActivatePremium", false);
        p.put("reviewsAllowed", true);
        p.put("dailyReminder", false);
    }

    /** The AccountResponse of an account, with the fields the server works out itself. */
    static Map<String, Object> response(Account account) {
        Map<String, Object> out = new LinkedHashMap<>(account.profile);
        out.put("email", account.email);
        out.put("accountCompleted", account.profile.get("purpose") != null);
        out.put("verified", account.googleSubject != null);
        Integer average = DayRoutes.averageCycleLength(account);
        Object stated = account.profile.get("cycleLength");
        Integer predicted = average != null ? average : stated instanceof Long ? Integer.valueOf(((Long) stated).intValue()) : null;
        out.put("cycleLengthPredicted", predicted);
        out.put("ovulationDayPredicted", predicted == null ? null : Math.max(1, predicted - 14));
        return out;
    }

    private static String session(StubServer s, Account account, boolean force) {
        if (s.sessions.containsValue(account.id)) {
            if (!force) {
                throw new ApiError(417, "already_logged_in", "the account is logged in on another device");
            }
            s.sessions.values().removeIf(v -> v == account.id);
        }
        String token = Account.randomToken(32);
        s.sessions.put(token, account.id);
        return token;
    }

    private static void rememberDevice(Account account, Map<String, Object> body) {
        for (String key : new String[]{"timezone", "locale", "fcmToken"}) {
            String value = Json.string(body, key, false);
            if (value != null) {
                account.profile.put(key, value);
            }
        }
    }

    private static Reply login(StubServer s, Call call) {
        Map<String, Object> body = call.jsonObject();
        String email = Json.string(body, "email", true).trim().toLowerCase(Locale.ROOT);
        String password = Json.string(body, "password", true);
        Long id = s.accountsByEmail.get(email);
        Account account = id == null ? null : s.accounts.get(id);
        if (account == null || !account.checkPassword(password)) {
            throw new ApiError(401, "invalid_credentials", "e-mail or password is wrong");
        }
        String token = session(s, account, Json.bool(body, "forceLogin"));
        rememberDevice(account, body);
        return Reply.json(Json.map("token", token));
    }

    /**
     * Google sign-in. The ID token's claims are read (email, sub, given_name, exp); its signature
     * cannot be checked offline. 403: no account and terms not accepted; 409: the e-mail belongs to
     * a password account; 417: logged in elsewhere and forceLogin false.
     */
    private static Reply socialLogin(StubServer s, Call call) {
        Map<String, Object> body = call.jsonObject();
        Map<String, Object> claims = googleClaims(Json.string(body, "token", true));
        String subject = (String) claims.get("sub");
        String email = ((String) claims.get("email")).trim().toLowerCase(Locale.ROOT);
        Account account = null;
        for (Account a : s.accounts.values()) {
            if (subject.equals(a.googleSubject)) {
                account = a;
            }
        }
        if (account == null) {
            Long byEmail = s.accountsByEmail.get(email);
            if (byEmail != null) {
                throw new ApiError(409, "email_registered", "this e-mail is registered with a password");
            }
            if (!Json.bool(body, "tocAccepted") || !Json.bool(body, "dataPrivacyAccepted")) {
                throw new ApiError(403, "registration_required", "accept the terms to create the account");
            }
            account = s.newAccount(email);
            account.googleSubject = subject;
            Object given = claims.get("given_name");
            String firstName = given instanceof String && !((String) given).isEmpty() ? (String) given : email.substring(0, email.indexOf('@'));
            initProfile(account, firstName, body);
        }
        String token = session(s, account, Json.bool(body, "forceLogin"));
        rememberDevice(account, body);
        return Reply.json(Json.map("token", token));
    }

    private static Map<String, Object> googleClaims(String idToken) {
        String[] parts = idToken.split("\\.");
        Map<String, Object> claims;
        try {
            if (parts.length != 3) {
                throw new IllegalArgumentException();
            }
            String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            claims = Json.object(Json.parse(payload), "token payload");
        } catch (RuntimeException e) {
            throw new ApiError(401, "invalid_google_token", "the Google ID token cannot be read");
        }
        if (!(claims.get("sub") instanceof String) || !(claims.get("email") instanceof String)) {
            throw new ApiError(401, "invalid_google_token", "the Google ID token has no sub or email");
        }
        Object exp = claims.get("exp");
        if (exp instanceof Number && ((Number) exp).longValue() * 1000L < System.currentTimeMillis()) {
            throw new ApiError(401, "expired_google_token", "the Google ID token has expired");
        }
        return claims;
    }

    private static Reply forgotPassword(StubServer s, Call call) {
        String email = email(call.jsonObject());
        Long id = s.accountsByEmail.get(email);
        // Unknown addresses get the same answer, so the endpoint does not reveal who has an account.
        if (id != null) {
            s.passwordResets.put(Account.randomToken(24), id);
        }
        return Reply.noContent();
    }

    @SuppressWarnings("unchecked")
    private static Reply patch(StubServer s, Call call) {
        Account account = call.account;
        Map<String, Object> body = call.jsonObject();
        Map<String, Object> accepted = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : body.entrySet()) {
            String key = e.getKey();
            Object value = e.getValue();
            if (!PATCHABLE.contains(key)) {
                continue; // server-owned (subscription, trial, verified...) or unknown keys are ignored
            }
            if (value != null) {
                check(key, value);
            }
            accepted.put(key, value);
        }
        if (accepted.containsKey("email")) {
            Object value = accepted.remove("email");
            if (value == null) {
                throw new ApiError(400, "invalid_email", "the e-mail cannot be removed");
            }
            String email = email(Json.map("email", value));
            Long owner = s.accountsByEmail.get(email);
            if (owner != null && owner != account.id) {
                throw new ApiError(409, "email_taken", "an account with this e-mail exists");
            }
            s.accountsByEmail.remove(account.email);
            account.email = email;
            s.accountsByEmail.put(email, account.id);
        }
        // the empty first name the account was registered with may be sent back unchanged (onboarding resends the account)
        if (accepted.containsKey("firstname") && !java.util.Objects.equals(accepted.get("firstname"), account.profile.get("firstname"))
                && (accepted.get("firstname") == null || ((String) accepted.get("firstname")).trim().isEmpty())) {
            throw new ApiError(400, "invalid_firstname", "the first name must not be empty");
        }
        for (Map.Entry<String, Object> e : accepted.entrySet()) {
            if (e.getValue() == null) {
                account.profile.remove(e.getKey());
            } else {
                account.profile.put(e.getKey(), e.getValue());
            }
        }
        return Reply.json(response(account));
    }

    private static void check(String key, Object value) {
        try {
            if (DATE_KEYS.contains(key)) {
                LocalDate.parse((String) value);
            } else if (INT_KEYS.contains(key)) {
                if (!(value instanceof Long)) {
                    throw new ClassCastException();
                }
            } else if (BOOLEAN_KEYS.contains(key)) {
                if (!(value instanceof Boolean)) {
                    throw new ClassCastException();
                }
            } else if ("dailyReminderTime".equals(key)) {
                LocalTime.parse((String) value);
            } else if ("customWidgetList".equals(key) || "savedCareArticles".equals(key)) {
                StubServer.stringList(value, key);
            } else if ("minusEightRuleHistory".equals(key)) {
                for (Map.Entry<String, Object> e : Json.object(value, key).entrySet()) {
                    LocalDate.parse(e.getKey());
                    if (!(e.getValue() instanceof Long)) {
                        throw new ClassCastException();
                    }
                }
            } else if ("children".equals(key)) {
                Json.array(value, key);
            } else if ("accountSettings".equals(key)) {
                Json.object(value, key);
            } else if ("purpose".equals(key)) {
                if (!PURPOSES.contains(value)) {
                    throw new ClassCastException();
                }
            } else if (!(value instanceof String)) {
                throw new ClassCastException();
            }
        } catch (ClassCastException | DateTimeParseException e) {
            throw new ApiError(400, "invalid_field", "'" + key + "' has a value of the wrong kind");
        }
    }

    /** Clears the account's logged data and onboarding answers; log-in and subscription stay. */
    private static Reply reset(Call call) {
        Account account = call.account;
        account.days.clear();
        account.images.clear();
        for (String key : RESET_KEYS) {
            account.profile.remove(key);
        }
        account.profile.put("children", new ArrayList<>());
        return Reply.noContent();
    }

    private static Reply delete(StubServer s, Call call) {
        Account account = call.account;
        Map<String, Object> body = call.jsonObject();
        if (account.hasPassword() && !account.checkPassword(Json.string(body, "password", false))) {
            throw new ApiError(403, "invalid_password", "the password is wrong");
        }
        s.removeAccount(account);
        return Reply.noContent();
    }
}
