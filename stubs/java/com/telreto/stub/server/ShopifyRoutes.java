/*
 * Stand-in for the app's own REST backend (not part of this repository): the Shopify-facing
 * endpoints of StubServer (OvyApiInterface getReferralCode and getMultipleArticleExtras, also in
 * CareApiInterface), with the body PutShopifyIds ({"ids", "locale"}) and the answer
 * ReferralResponse by JSON name; and the Shopify Storefront's GraphQL endpoint for the blog articles
 * (graphql, which the com.shopify.buy3.GraphClient stand-in posts to).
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
        s.route("POST", "graphql", false, call -> storefront(s, call));
    }

    /**
     * The Storefront API's answer to a query for the blog articles, articles(first: N) { edges { node
     * { ... } } }: {"data": {"articles": {"edges": [{"node": {...}}]}}}, the node with the fields the
     * query names (id, title, contentHtml, handle, tags). Other queries are answered with an error.
     */
    private static Reply storefront(StubServer s, Call call) {
        String query = Json.string(call.jsonObject(), "query", true);
        java.util.regex.Matcher articles = java.util.regex.Pattern.compile("articles\\(first:(\\d+)\\)\\{edges\\{node\\{([^}]*)}").matcher(query);
        if (!articles.find()) {
            throw new ApiError(400, "unsupported_query", "only articles(first: N) { edges { node { ... } } } is answered");
        }
        int first = Integer.parseInt(articles.group(1));
        List<String> fields = java.util.Arrays.asList(articles.group(2).split(","));
        List<Object> edges = new ArrayList<>();
        for (Articles.Article article : s.articles.byId.values()) {
            if (edges.size() == first) {
                break;
            }
            Map<String, Object> node = new java.util.LinkedHashMap<>();
            for (String field : fields) {
                switch (field) {
                    case "id": node.put("id", "gid://shopify/Article/" + article.id); break;
                    case "title": node.put("title", article.title); break;
                    case "contentHtml": node.put("contentHtml", article.body); break;
                    case "handle": node.put("handle", article.handle); break;
                    case "tags": node.put("tags", Articles.tags(article)); break;
                    default: throw new ApiError(400, "unknown_field", "Article has no field '" + field + "'");
                }
            }
            edges.add(Json.map("node", node));
        }
        return Reply.json(Json.map("data", Json.map("articles", Json.map("edges", edges))));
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
