/*
 * A binder lambda that binds every element of a collection to consecutive statement placeholders,
 * starting at 0, in iteration order. Kind 0 binds each element as a long; kind 1 and every other
 * kind bind each as a String. invoke passes the statement to bindValues for every kind and returns
 * Unit, so a caller such as AccountQueries.deleteSyncQueueByIds can hand it to the driver as the
 * parameter binder. For values [7, 9] with kind 0, 7 is bound at index 0 and 9 at index 1.
 */
package app.cycle4;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdListBinder extends Lambda implements Function1 {
   public final Collection values;
   /**
    * Selects how each element is bound: 0 as long, any other value as String.
    */
   public final int kind;

   public IdListBinder(int kind, Collection values) {
      super(1);
      this.kind = kind;
      this.values = values;
   }

   public final void bindValues(SqlPreparedStatement statement) {
      int index = 0;
      Iterator iterator;
      Object value;
      int nextIndex;
      label63:
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(statement, "$this$execute");
         iterator = this.values.iterator();

         while(true) {
            if(!iterator.hasNext()) {
               // The labelled break leaves the whole switch, so case 0 does not fall through into
               // the String binding below.
               break label63;
            }

            value = iterator.next();
            nextIndex = index + 1;
            // The index turns negative only after the int wraps past Integer.MAX_VALUE elements;
            // that case throws instead of binding at a negative index.
            if(index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            // A null element fails here on unboxing, and an element that is not a Number fails on
            // the cast.
            statement.bindLong(index, ((Number)value).longValue());
            index = nextIndex;
         }
      case 1:
         Intrinsics.checkNotNullParameter(statement, "$this$execute");
         iterator = this.values.iterator();

         while(true) {
            if(!iterator.hasNext()) {
               break label63;
            }

            value = iterator.next();
            nextIndex = index + 1;
            if(index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            statement.bindString(index, (String)value);
            index = nextIndex;
         }
      default:
         Intrinsics.checkNotNullParameter(statement, "$this$execute");
         iterator = this.values.iterator();

         while(true) {
            if(!iterator.hasNext()) {
               break;
            }

            value = iterator.next();
            nextIndex = index + 1;
            if(index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            statement.bindString(index, (String)value);
            index = nextIndex;
         }
      }

   }

   @Override
   public Object invoke(Object argument) {
      Object result;
      switch(this.kind) {
      default:
         this.bindValues((SqlPreparedStatement)argument);
         result = Unit.INSTANCE;
         break;
      case 1:
         this.bindValues((SqlPreparedStatement)argument);
         result = Unit.INSTANCE;
         break;
      case 0:
         this.bindValues((SqlPreparedStatement)argument);
         result = Unit.INSTANCE;
      }

      return result;
   }
}
