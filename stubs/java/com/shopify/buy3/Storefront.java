/*
 * Stand-in for com.shopify.buy3.Storefront of the Shopify Mobile Buy SDK (no registry serves it):
 * the root query type the app holds (app.query.QueryCall) and the blog article members the care
 * articles' query asks for (ShopifyArticleRepository), with their responses. Built on
 * com.shopify.graphql.support.Query like the SDK's generated class; a response wraps its JSON.
 */
package com.shopify.buy3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shopify.graphql.support.ID;
import com.shopify.graphql.support.Query;

import java.util.ArrayList;
import java.util.List;

public final class Storefront {
    private Storefront() {
    }

    public interface QueryRootQueryDefinition {
        void define(QueryRootQuery query);
    }

    public interface ArticleConnectionQueryDefinition {
        void define(ArticleConnectionQuery query);
    }

    public interface ArticleEdgeQueryDefinition {
        void define(ArticleEdgeQuery query);
    }

    public interface ArticleQueryDefinition {
        void define(ArticleQuery query);
    }

    public static QueryRootQuery query(QueryRootQueryDefinition definition) {
        StringBuilder queryString = new StringBuilder("{");
        QueryRootQuery query = new QueryRootQuery(queryString);
        definition.define(query);
        queryString.append('}');
        return query;
    }

    public static class QueryRootQuery extends Query<QueryRootQuery> {
        public QueryRootQuery(StringBuilder queryBuilder) {
            super(queryBuilder);
        }

        /** articles(first: N) { ... } */
        public QueryRootQuery articles(int first, ArticleConnectionQueryDefinition definition) {
            startField("articles");
            _queryBuilder.append("(first:").append(first).append(")");
            _queryBuilder.append('{');
            definition.define(new ArticleConnectionQuery(_queryBuilder));
            _queryBuilder.append('}');
            return this;
        }

        @Override
        public String toString() {
            return _queryBuilder.toString();
        }
    }

    public static class ArticleConnectionQuery extends Query<ArticleConnectionQuery> {
        ArticleConnectionQuery(StringBuilder queryBuilder) {
            super(queryBuilder);
        }

        public ArticleConnectionQuery edges(ArticleEdgeQueryDefinition definition) {
            startField("edges");
            _queryBuilder.append('{');
            definition.define(new ArticleEdgeQuery(_queryBuilder));
            _queryBuilder.append('}');
            return this;
        }
    }

    public static class ArticleEdgeQuery extends Query<ArticleEdgeQuery> {
        ArticleEdgeQuery(StringBuilder queryBuilder) {
            super(queryBuilder);
        }

        public ArticleEdgeQuery node(ArticleQueryDefinition definition) {
            startField("node");
            _queryBuilder.append('{');
            ArticleQuery article = new ArticleQuery(_queryBuilder);
            definition.define(article);
            _queryBuilder.append('}');
            return this;
        }
    }

    /** An Article selection; like the SDK's, it always asks for the id. */
    public static class ArticleQuery extends Query<ArticleQuery> {
        ArticleQuery(StringBuilder queryBuilder) {
            super(queryBuilder);
            startField("id");
        }

        public ArticleQuery title() {
            startField("title");
            return this;
        }

        public ArticleQuery contentHtml() {
            startField("contentHtml");
            return this;
        }

        public ArticleQuery handle() {
            startField("handle");
            return this;
        }

        public ArticleQuery tags() {
            startField("tags");
            return this;
        }
    }

    /** The answer's "data" object. */
    public static class QueryRoot {
        final JsonObject json;

        /**
         * Keeps the JSON and reads it only when a getter runs, without checking its keys, whereas
         * the SDK's QueryRoot parses every field in its constructor and throws
         * SchemaViolationError on a key it does not know. Without an "articles" key, getArticles
         * here still returns a connection whose getEdges then throws a NullPointerException, where
         * the SDK's getter gives null.
         */
        public QueryRoot(JsonObject json) {
            this.json = json;
        }

        public ArticleConnection getArticles() {
            return new ArticleConnection(json.getAsJsonObject("articles"));
        }
    }

    public static class ArticleConnection {
        final JsonObject json;

        ArticleConnection(JsonObject json) {
            this.json = json;
        }

        public List<ArticleEdge> getEdges() {
            List<ArticleEdge> edges = new ArrayList<>();
            for (JsonElement edge : json.getAsJsonArray("edges")) {
                edges.add(new ArticleEdge(edge.getAsJsonObject()));
            }
            return edges;
        }
    }

    public static class ArticleEdge {
        final JsonObject json;

        ArticleEdge(JsonObject json) {
            this.json = json;
        }

        public Article getNode() {
            return new Article(json.getAsJsonObject("node"));
        }
    }

    public static class Article {
        final JsonObject json;

        Article(JsonObject json) {
            this.json = json;
        }

        public ID getId() {
            return new ID(json.get("id").getAsString());
        }

        public String getTitle() {
            return string("title");
        }

        public String getContentHtml() {
            return string("contentHtml");
        }

        public String getHandle() {
            return string("handle");
        }

        /**
         * Without a "tags" key this stub gives an empty list, whereas the SDK's getter gives null
         * for a field the query did not select.
         */
        public List<String> getTags() {
            List<String> tags = new ArrayList<>();
            if (json.has("tags")) {
                for (JsonElement tag : json.getAsJsonArray("tags")) {
                    tags.add(tag.getAsString());
                }
            }
            return tags;
        }

        private String string(String key) {
            JsonElement value = json.get(key);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }
}
