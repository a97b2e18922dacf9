/*
 * Stand-in for the app's own REST backend (not part of this repository): the care blog articles
 * StubServer knows, with the metafields the app reads from shopify/blog/articles/metafields.json
 * (see PatchDayMapper case 3). Starts with a few articles; StubServer.addArticle adds more.
 */
package com.telreto.stub.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Articles {
    static final class Article {
        final long id;
        final String handle;
        final String title;
        final String body;
        final Map<String, Object> metafields;

        Article(long id, String handle, String title, String body, Map<String, Object> metafields) {
            this.id = id;
            this.handle = handle;
            this.title = title;
            this.body = body;
            this.metafields = metafields;
        }
    }

    final Map<Long, Article> byId = new LinkedHashMap<>();
    private long nextId = 550_000_000_001L;

    Articles() {
        Article cycle = add("understanding-your-cycle", "Understanding your cycle",
                "<p>A cycle runs from the first day of one period to the day before the next.</p>",
                Json.map("app_title", "Your cycle", "category", "cycle", "cyclephase", "menstruation",
                        "reading_time", 4.0, "featured", true, "for_mobile_ovy_care", true,
                        "premium_article", false, "medically_reviewed", true,
                        "key_takeaways", "Cycles vary from 21 to 35 days.",
                        "article_last_updated", "2024-03-01T09:00:00+01:00"));
        Article temperature = add("basal-body-temperature", "Basal body temperature",
                "<p>After ovulation the resting temperature rises by about 0.2 to 0.5 degrees.</p>",
                Json.map("app_title", "Temperature", "category", "nfp", "cyclephase", "ovulation",
                        "reading_time", 6.0, "featured", false, "for_mobile_ovy_care", true,
                        "premium_article", true, "premium_artikel_wort", "Premium",
                        "article_last_updated", "2024-04-12T10:30:00+02:00"));
        temperature.metafields.put("referenced_articles", "[\\\"gid://shopify/Article/" + cycle.id + "\\\"]");
        add("store-news", "News from the shop", "<p>Shop news, not shown in the app.</p>",
                Json.map("category", "news", "for_mobile_ovy_care", false));
    }

    Article add(String handle, String title, String body, Map<String, Object> metafields) {
        Article a = new Article(nextId++, handle, title, body, new LinkedHashMap<>(metafields));
        byId.put(a.id, a);
        return a;
    }

    /** The Shopify REST shape of one article's metafields. */
    List<Object> metafields(Article article) {
        List<Object> out = new ArrayList<>();
        long index = 0;
        for (Map.Entry<String, Object> e : article.metafields.entrySet()) {
            Object v = e.getValue();
            String type = v instanceof Boolean ? "boolean" : v instanceof Number ? "number_decimal" : "single_line_text_field";
            out.add(Json.map("id", article.id * 100 + ++index, "namespace", "custom", "key", e.getKey(), "value", v,
                    "owner_id", article.id, "owner_resource", "article", "type", type));
        }
        return out;
    }

    static List<String> tags(Article article) {
        Object category = article.metafields.get("category");
        return category == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(String.valueOf(category)));
    }
}
