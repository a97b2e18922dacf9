/*
 * Stand-in for the app's own REST backend (not part of this repository): one account of the
 * in-memory state of StubServer, with its profile (the AccountResponse fields by JSON name), days,
 * images, vouchers, subscription uploads and partners.
 */
package com.telreto.stub.server;

import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Account {
    final long id;
    String email;
    /** Null for an account made by social log-in that never set a password. */
    private byte[] passwordSalt;
    private byte[] passwordHash;
    /** The Google subject ("sub") of a social account, or null. */
    String googleSubject;

    /** The AccountResponse fields by JSON name. */
    final Map<String, Object> profile = new LinkedHashMap<>();
    /** Day entries by ISO date, each the merged JSON object of the uploads for that date. */
    final TreeMap<String, Map<String, Object>> days = new TreeMap<>();
    /** Uploaded images by file name, in upload order. */
    final LinkedHashMap<String, byte[]> images = new LinkedHashMap<>();

    String voucherCode;
    /** A voucher of another account redeemed by this one, waiting to be applied to a purchase. */
    String redeemedVoucher;
    String referralCode;
    /** Purchases sent to subscription/upload/android; none can be verified here (no Play access). */
    final List<Map<String, Object>> purchaseUploads = new ArrayList<>();
    /** Partners by id, in creation order. */
    final LinkedHashMap<String, Partner> partners = new LinkedHashMap<>();
    /** The fields of the last user/me patch (protobuf field name to value). */
    final Map<String, Object> userPatch = new LinkedHashMap<>();
    /** Answers already given to requests carrying an X-Idempotence-Id, by method, path and key. */
    final Map<String, StubServer.Reply> idempotentReplies = new LinkedHashMap<>();

    static final class Partner {
        final String id;
        final String name;
        final String url;
        final long createdAtMillis;

        Partner(String id, String name, String url, long createdAtMillis) {
            this.id = id;
            this.name = name;
            this.url = url;
            this.createdAtMillis = createdAtMillis;
        }
    }

    Account(long id, String email) {
        this.id = id;
        this.email = email;
    }

    boolean hasPassword() {
        return passwordHash != null;
    }

    void setPassword(String password) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        passwordSalt = salt;
        passwordHash = hash(password, salt);
    }

    boolean checkPassword(String password) {
        if (passwordHash == null || password == null) {
            return false;
        }
        return java.security.MessageDigest.isEqual(passwordHash, hash(password, passwordSalt));
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String firstName() {
        Object n = profile.get("firstname");
        return n instanceof String ? (String) n : "";
    }
}
