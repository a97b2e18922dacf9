package app.cycle4;

/**
 * Parameters of a query for one cycle day by its id; the statement binder binds cycleDayId.
 */
public final class CycleDayIdQuery {
   public final long cycleDayId;

   public CycleDayIdQuery(long cycleDayId) {
      this.cycleDayId = cycleDayId;
   }
}
