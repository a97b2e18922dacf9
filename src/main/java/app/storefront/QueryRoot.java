/*
 * Query builder whose toString returns the text gathered in the inherited builder.
 */
package app.storefront;

import app.graphql.response.CommaSeparatedWriter;

public final class QueryRoot  extends CommaSeparatedWriter {
  protected QueryRoot() {
    super(null);
  }

  @Override
  public final String toString() {
    return builder.toString();
  }
}
