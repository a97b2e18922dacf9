/*
 * Stand-in for the app's own REST backend (not part of this repository): the Shopify-facing
 * endpoints of StubServer (OvyApiInterface getReferralCode and getMultipleArticleExtras, also in
 * CareApiInterface), with the body PutShopifyIds ({"ids", "locale"}) and the answer
 * ReferralResponse by JSON name.
 */
package com.telreto.stub.server;

import com.telreto.stub.server.StubServer.Call;
import com.telreto.stub.server.StubServer.Reply;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShopifyRoutes {
    private static final String CODE_ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private ShopifyRoutes() {
    }

    static void register(StubServer s) {
        s.route("GET", "shopify/get-referral-code", true, call -> Reply.json(Json.map("referral_code", referralCode(s, call.account))));
        s.route("PUT", "shopify/blog/articles/metafields.json", true, call -> metafields(s, call));
    }

    /** The account's referral code: its first name's letters and four random characters, made once. */
    private static String referralCode(StubServer s, Account account) {
        if (account.referralCode == null) {
            String letters = account.firstName().toUpperCase(Locale.ROOT).replaceAll("[^A-Z]", "");
            String prefix = letters.isEmpty() ? "TELRETO" : letters.substring(0, Math.min(6, letters.length()));
            SecureRandom random = new SecureRandom();
            String code;
            do {
                StringBuilder b = new StringBuilder(prefix).append('-');
                for (int i = 0; i < 4; i++) {
                    b.append(CODE_ALPHABET.charAt(random.nextInt(CODE_ALPHABET.length())));
                }
                code = b.toString();
            } while (s.referralCodes.containsKey(code));
            account.referralCode = code;
            s.referralCodes.put(code, account.id);
        }
        return account.referralCode;
    }

    /** {"articles": [[{"metafields": [...]}], ...]}, one entry per asked id, in the asked order. */
    private static Reply metafields(StubServer s, Call call) {
        Map<String, Object> body = call.jsonObject();
        List<String> ids = StubServer.stringList(body.get("ids") == null ? new ArrayList<>() : body.get("ids"), "'ids'");
        Json.string(body, "locale", false);
        List<Object> articles = new ArrayList<>();
        for (String id : ids) {
            String number = id.substring(id.lastIndexOf('/') + 1);
            Articles.Article article;
            try {
                article = s.articles.byId.get(Long.parseLong(number));
            } catch (NumberFormatException e) {
                throw new ApiError(400, "invalid_id", "'" + id + "' is not an article id");
            }
            List<Object> entry = new ArrayList<>();
            entry.add(Json.map("metafields", article == null ? new ArrayList<>() : s.articles.metafields(article)));
            articles.add(entry);
        }
        return Reply.json(Json.map("articles", articles));
    }
}
