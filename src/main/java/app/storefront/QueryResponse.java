/*
 * Builds a typed view of a query's top-level response object by walking each JSON entry, choosing
 * a Java type from the field name, and storing the converted value in the inherited objectFields
 * map under the entry's key as received. Fields that may be absent in the response are checked for
 * JSON null and stored as null instead of being parsed. List-valued fields are converted element
 * by element into ArrayLists. Any field name not listed aborts construction with a
 * SchemaViolationError, so the object is only ever built from a fully recognized response.
 */
package app.storefront;

import app.graphql.response.AbstractResponse;

import com.shopify.graphql.support.SchemaViolationError;

import java.util.Map;

public final class QueryResponse extends AbstractResponse {
  public QueryResponse(com.google.gson.JsonObject responseData) throws SchemaViolationError {
    // Entries are handled independently in the JSON object's own order. No entry depends on
    // another, so the order of fields in the response does not change the result.
    for (Map.Entry<String, com.google.gson.JsonElement> entry : responseData.entrySet()) {
      // Keys may carry a query alias; dispatch on the plain field name.
      String optionKey = AbstractResponse.stripAlias(entry.getKey());
      switch (optionKey) {
        case "__typename": {
          // The key stored is the original, possibly aliased one, so two aliased selections of the
          // same field stay as separate entries.
          objectFields.put(entry.getKey(), getJsonString(entry.getValue(), entry.getKey()));
          break;
        }
        case "localization": {
          // Non-nullable fields like this one are passed straight to the constructor without a
          // JSON null check. The integer argument is forwarded unchanged.
          objectFields.put(entry.getKey(), new app.storefront.Localization(getJsonArray(entry.getValue(), entry.getKey()), 2));
          break;
        }
        case "locations": {
          objectFields.put(entry.getKey(), new app.storefront.Localization(getJsonArray(entry.getValue(), entry.getKey()), 5));
          break;
        }
        case "urlRedirects": {
          objectFields.put(entry.getKey(), new app.storefront.UrlRedirectConnection(getJsonArray(entry.getValue(), entry.getKey()), 1));
          break;
        }
        case "product": {
          // A JSON null is stored as a Java null under the key, so the key still appears in
          // objectFields. This keeps an explicit null apart from a field that was never selected.
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Product(getJsonArray(entry.getValue(), entry.getKey()), 9));
          break;
        }
        case "productByHandle": {
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Product(getJsonArray(entry.getValue(), entry.getKey()), 9));
          break;
        }
        case "collections": {
          objectFields.put(entry.getKey(), new app.storefront.Collection(getJsonArray(entry.getValue(), entry.getKey()), 5));
          break;
        }
        case "customer": {
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Collection(getJsonArray(entry.getValue(), entry.getKey()), 14));
          break;
        }
        case "collectionByHandle": {
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Collection(getJsonArray(entry.getValue(), entry.getKey()), 4));
          break;
        }
        case "products": {
          objectFields.put(entry.getKey(), new app.storefront.Product(getJsonArray(entry.getValue(), entry.getKey()), 10));
          break;
        }
        case "collection": {
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Collection(getJsonArray(entry.getValue(), entry.getKey()), 4));
          break;
        }
        case "productTags": {
          objectFields.put(entry.getKey(), new app.storefront.StringConnection(getJsonArray(entry.getValue(), entry.getKey()), 15));
          break;
        }
        case "blog": {
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Blog(getJsonArray(entry.getValue(), entry.getKey()), 6));
          break;
        }
        case "blogs": {
          objectFields.put(entry.getKey(), new app.storefront.Blog(getJsonArray(entry.getValue(), entry.getKey()), 7));
          break;
        }
        case "menu": {
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Localization(getJsonArray(entry.getValue(), entry.getKey()), 14));
          break;
        }
        case "cart": {
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Blog(getJsonArray(entry.getValue(), entry.getKey()), 12));
          break;
        }
        case "page": {
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Product(getJsonArray(entry.getValue(), entry.getKey()), 2));
          break;
        }
        case "pageByHandle": {
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Product(getJsonArray(entry.getValue(), entry.getKey()), 2));
          break;
        }
        case "pages": {
          objectFields.put(entry.getKey(), new app.storefront.Product(getJsonArray(entry.getValue(), entry.getKey()), 3));
          break;
        }
        case "shop": {
          objectFields.put(entry.getKey(), new app.storefront.StringConnection(getJsonArray(entry.getValue(), entry.getKey()), 9));
          break;
        }
        case "productTypes": {
          objectFields.put(entry.getKey(), new app.storefront.StringConnection(getJsonArray(entry.getValue(), entry.getKey()), 15));
          break;
        }
        case "articles": {
          // Unlike the other cases, this constructor takes only the JSON value, with no extra
          // integer argument.
          objectFields.put(entry.getKey(), new app.storefront.ArticleConnection(getJsonArray(entry.getValue(), entry.getKey())));
          break;
        }
        case "blogByHandle": {
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Blog(getJsonArray(entry.getValue(), entry.getKey()), 6));
          break;
        }
        case "publicApiVersions": {
          // Each array element becomes its own object built with the same key, so any error raised
          // while building an element names the list field.
          final java.util.List<app.storefront.Blog> optionList = new java.util.ArrayList<app.storefront.Blog>();
          for (com.google.gson.JsonElement element : getJsonObject(entry.getValue(), entry.getKey())) {
            optionList.add(new app.storefront.Blog(getJsonArray(element, entry.getKey()), 0));
          }

          objectFields.put(entry.getKey(), optionList);
          break;
        }
        case "metaobject": {
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : new app.storefront.Localization(getJsonArray(entry.getValue(), entry.getKey()), 19, 0));
          break;
        }
        case "metaobjects": {
          objectFields.put(entry.getKey(), new app.storefront.Localization(getJsonArray(entry.getValue(), entry.getKey()), 20, 0));
          break;
        }
        case "node": {
          // Built through a static factory rather than a constructor, so the concrete Java type is
          // decided by StringConnection.createNode from the element's data.
          objectFields.put(entry.getKey(), entry.getValue().isJsonNull() ? null : app.storefront.StringConnection.createNode(getJsonArray(entry.getValue(), entry.getKey())));
          break;
        }
        case "nodes": {
          final java.util.List<Object> optionList = new java.util.ArrayList<Object>();
          for (com.google.gson.JsonElement element : getJsonObject(entry.getValue(), entry.getKey())) {
            // The list may hold null entries: each JSON null element is kept as null in place, so
            // element positions match the response.
            optionList.add(element.isJsonNull() ? null : app.storefront.StringConnection.createNode(getJsonArray(element, entry.getKey())));
          }

          objectFields.put(entry.getKey(), optionList);
          break;
        }
        case "productRecommendations": {
          // The null check applies to the whole list, not to its elements. A null list is stored
          // as null, while each element of a non-null list is built as a Product without a
          // per-element null check.
          if (entry.getValue().isJsonNull()) {
            objectFields.put(entry.getKey(), null);
          } else {
            final java.util.List<app.storefront.Product> optionList = new java.util.ArrayList<app.storefront.Product>();
            for (com.google.gson.JsonElement element : getJsonObject(entry.getValue(), entry.getKey())) {
              optionList.add(new app.storefront.Product(getJsonArray(element, entry.getKey()), 9));
            }

            objectFields.put(entry.getKey(), optionList);
          }

          break;
        }
        default: {
          // An unrecognized field name stops parsing at the first such entry. Any fields already
          // put into objectFields stay there, but the constructor does not complete.
          throw new com.shopify.graphql.support.SchemaViolationError(this, entry.getKey(), entry.getValue());
        }
      }
    }
  }
}
