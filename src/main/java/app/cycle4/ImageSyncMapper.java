package app.cycle4;

import adapters.AdapterHolder;

import annotations.AnnotationDescriptor;
import annotations.AnnotationTargets;

import builders.ListBuilder;

import builtins.JvmAnnotationNames;
import builtins.TypeChecks;

import caching.ResolverCache;

import classloading.ClassLoading;

import collections.ClassCollection;
import collections.CollectionUtils;
import collections.ListUtils;

import columns.ColumnAdapter;

import com.telreto.android.io.model.AccountSettings;
import com.telreto.android.io.model.Purpose;
import com.telreto.android.io.model.receive.FertilityPredicted;
import com.telreto.android.io.model.receive.velmemex.Bleeding;
import com.telreto.android.io.model.receive.velmemex.CervicalMucus;
import com.telreto.android.io.model.receive.velmemex.CervicalOpening;
import com.telreto.android.io.model.receive.velmemex.CervicalPosition;
import com.telreto.android.io.model.receive.velmemex.CervicalTightness;
import com.telreto.android.io.model.receive.velmemex.Intercourse;
import com.telreto.android.io.model.receive.velmemex.Libido;
import com.telreto.android.io.model.receive.velmemex.MidPain;
import com.telreto.android.io.model.receive.velmemex.OvulationTest;
import com.telreto.android.io.model.receive.velmemex.TaltaDor;
import com.telreto.android.io.model.receive.velmemex.TemperatureLocation;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest;
import com.talsano.surveys.infrastructure.network.SurveyAnswer;

import cursors.Cursor;
import cursors.IndexedLambda;

import descriptorimpl.EnumEntryClassDescriptor;
import descriptorimpl.JavaPackageFragment;
import descriptorimpl.NamedDescriptor;
import descriptorimpl.PropertyDescriptor;

import descriptors.ClassDescriptor;
import descriptors.SourceElement;

import descriptorutils.DescriptorUtils;

import deserialization.ClassData;
import deserialization.DeserializationComponents;

import deserialized.DeserializedAnnotations;
import deserialized.DeserializedClass;

import dispatching.HandlerContext;

import enhancement.IndexedQualifiers;
import enhancement.TypeAndDefaultQualifiers;
import enhancement.TypeQualifiers;

import enhancementcontext.EnhancementContext;

import functions.ArrayFunction;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function5;

import header.HeaderKind;

import holders.ValueHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javaannotations.ExternalAnnotationDescriptor;

import javamodel.JavaClassElement;

import javascope.ClassFoundResult;
import javascope.ClassNotFoundResult;
import javascope.FindClassRequest;
import javascope.JavaAnnotationDescriptor;
import javascope.JavaClassMemberScope;
import javascope.JavaPackageScope;
import javascope.LazyJavaClass;
import javascope.ScopeLambda;
import javascope.SyntheticClassResult;

import kotlin.NoWhenBranchMatchedException;

import kotlinbase.ResultFailure;
import kotlinbase.Unit;

import kotlinclass.DeserializedDescriptorResolver;
import kotlinclass.KotlinClassFinder;
import kotlinclass.KotlinClassResult;
import kotlinclass.KotlinJvmBinaryClass;

import kotlinrt.Intrinsics;

import lambdas.FunctionBase;

import app.pack.slice.CollectionsKt;

import lookup.LookupResult;

import metadata.JvmMetadataVersion;

import names.ClassId;
import names.FqName;
import names.Name;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

import protobuf.EnumEntryProto;

import qualifiers.AnnotationQualifierResolver;
import qualifiers.ApplicabilityType;
import qualifiers.ClassRequest;
import qualifiers.DefaultQualifierResolver;
import qualifiers.DefaultQualifiers;

import reflectjava.ReflectJavaClass;
import reflectjava.ReflectJavaField;

import reflectkotlin.ReflectJavaClassFinder;
import reflectkotlin.ReflectKotlinClass;
import reflectkotlin.ReflectKotlinClassFinder;

import resolution.ResolverComponents;

import sources.SourceFactory;

import statements.Statement;

import storage.LockBasedLazyValue;
import storage.LockBasedStorageManager;
import storage.NotNullLazyValue;
import storage.StorageManager;

import surveyitems.SurveyItem;

import surveylists.SurveyListStore;

import surveys.SurveyAnswerFormatter;
import surveys.SurveyKind;

import surveystorage.SurveyStorage;

import synthetic.SyntheticPartsProvider;

import text.MatchGroup;
import text.MatchGroups;
import text.RegexMatch;
import text.RegexMatchImpl;
import text.StringChecks;

import types.FlexibleType;
import app.levels.KotlinType;
import types.RawType;
import types.ThemeHost;
import types.TypeArgument;

import typesystem.KotlinTypeMarker;
import typesystem.TypeParameterMarker;
import typesystem.TypeSystemContext;

/**
 * One function object that does a different job for each caseIndex: mapping a cursor row, binding
 * statement arguments, resolving a class by name, formatting survey answer text, picking type
 * qualifiers, or removing a posted callback. What extra and context hold depends on the case, and
 * some cases swap the two, so both must be built together with caseIndex. Each is cast without
 * checks, so a mismatch shows up only as a ClassCastException when the case runs.
 */
public final class ImageSyncMapper extends FunctionBase implements Function1 {
    public final int caseIndex;
    public final Object extra;
    public final Object context;

    /**
     * super(1) gives the function arity 1, matching the single argument invoke takes. caseIndex
     * must be a value invoke can route. An unlisted value falls through to the callback-removal
     * branch, which casts extra to HandlerContext and context to Runnable.
     */
    public ImageSyncMapper(int caseIndex, Object extra, Object context) {
        super(1);
        this.caseIndex = caseIndex;
        this.extra = extra;
        this.context = context;
    }

    /**
     * Resolves a class by simple name and returns null when nothing matches. Case 23 looks inside
     * a Java class scope, and only the first source whose name set contains the name is tried:
     * real nested classes, then generated ones, then enum entries. So a listed nested name that
     * the finder cannot find yields null without trying the other two. Every other case number
     * resolves an enum entry of a deserialized class.
     */
    public final ClassDescriptor findClass(Name name) {
        int caseIndex = this.caseIndex;
        Object contextValue = context;
        ClassDescriptor found = null;
        Object extraValue = extra;
        switch (caseIndex) {
            case 23:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    JavaClassMemberScope scope = (JavaClassMemberScope) extraValue;
                    // The name sets and the enum index are fetched from their holders on every
                    // call, and together they decide which branch runs.
                    boolean contains = ((Set) scope.nestedClassNames.invoke()).contains(name);
                    ClassDescriptor owner = scope.ownerDescriptor;
                    if (contains) {
                        androidx.fragment.app.g_2 resolverContext = (androidx.fragment.app.g_2) contextValue;
                        ReflectJavaClassFinder finder = ((ResolverComponents) resolverContext.F).javaClassFinder;
                        ClassId classId = DescriptorUtils.getClassId(owner);
                        // A nested id can only be built from the outer class id, so an owner
                        // without one fails this check.
                        Intrinsics.checkNotNull(classId);
                        // Example: owner a.b.Outer and name Inner give the id a.b.Outer.Inner.
                        ClassId nestedClassId = classId.createNestedClassId(name);
                        JavaClassElement outerClass = scope.javaClass;
                        ReflectJavaClass javaClass = finder.findClass(new ClassRequest(nestedClassId, outerClass, 2));
                        // When the finder returns null for the nested id, the result stays null.
                        if (javaClass != null) {
                            // A new LazyJavaClass is built on every call, and nothing here keeps
                            // it. Two lookups of the same name give two distinct objects.
                            LazyJavaClass lazyClass = new LazyJavaClass(resolverContext, owner, javaClass, null);
                            ((ResolverCache) ((ResolverComponents) resolverContext.F).resolverCache).getClass();
                            found = lazyClass;
                        }
                    } else if (((Set) scope.generatedNestedClassNames.invoke()).contains(name)) {
                        androidx.fragment.app.g_2 resolverContext = (androidx.fragment.app.g_2) contextValue;
                        // The provider adds to the builder every class it generates under this
                        // name for the owner.
                        ListBuilder builder = new ListBuilder();
                        ((SyntheticPartsProvider) ((ResolverComponents) resolverContext.F).syntheticPartsProvider).generateNestedClass(resolverContext, owner, name, builder);
                        ClassCollection generated = CollectionsKt.build(builder);
                        int size = generated.size();
                        // No generated class yields null and exactly one is returned. More than
                        // one for the same name is a conflict and throws, because a name must
                        // resolve to a single class.
                        if (size != 0) {
                            if (size != 1) {
                                String message = ("Multiple classes with same name are generated: " + generated).toString();
                                throw new IllegalStateException(message);
                            }
                            found = (ClassDescriptor) ListUtils.single(generated);
                        }
                    } else {
                        // Reached only when the name is neither a real nor a generated nested
                        // class. A field in the enum entry index makes the name an enum entry;
                        // otherwise the result stays null.
                        ReflectJavaField field = (ReflectJavaField) ((Map) scope.enumEntryIndex.invoke()).get(name);
                        if (field != null) {
                            androidx.fragment.app.g_2 resolverContext = (androidx.fragment.app.g_2) contextValue;
                            StorageManager storageManager = resolverContext.k();
                            ScopeLambda lambda = new ScopeLambda(scope, 2);
                            LockBasedStorageManager lockBasedManager = (LockBasedStorageManager) storageManager;
                            lockBasedManager.getClass();
                            // Enum member names are computed lazily through the storage manager,
                            // so the scope is not walked until the entry's members are asked for.
                            LockBasedLazyValue enumMemberNames = new LockBasedLazyValue(lockBasedManager, lambda);
                            // Annotations are taken from the field and the source element from the
                            // source factory, so the entry descriptor points back to its Java
                            // field.
                            found = EnumEntryClassDescriptor.create(resolverContext.k(), scope.ownerDescriptor, name, enumMemberNames, LookupResult.resolveAnnotations(resolverContext, field),
                                    ((SourceFactory) ((ResolverComponents) resolverContext.F).sourceElementFactory).source(field));
                        }
                    }
                    return found;
                }
            // Deserialized-class path. holder.first maps entry names to their protos, and
            // holder.third is the lazy member-name value shared by every entry. A name with no
            // proto returns null.
            default:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    ValueHolder holder = (ValueHolder) extraValue;
                    EnumEntryProto entry = (EnumEntryProto) ((Map) holder.first).get(name);
                    if (entry != null) {
                        DeserializedClass owner = (DeserializedClass) contextValue;
                        // Annotations are loaded lazily from the entry proto. The entry has no
                        // source element, because it comes from a compiled class.
                        found = EnumEntryClassDescriptor.create(owner.context.getStorageManager(), owner, name, (NotNullLazyValue) holder.third, new DeserializedAnnotations(owner.context.getStorageManager(), new IndexedLambda(21, owner, entry)),
                                SourceElement.NO_SOURCE);
                    }
                    return found;
                }
        }
    }

    /**
     * Turns the current cursor row into an object for the case's query. Column indexes are fixed
     * positions in the select list, so reordering the query's columns without updating these reads
     * shifts every value. Columns guarded by checkNotNull must never be NULL, and a NULL in one of
     * them throws. Other columns give null for NULL, and their adapter is then skipped.
     */
    public final Object read(Cursor cursor) {
        Object noValue = null;
        int caseIndex = this.caseIndex;
        Object contextValue = context;
        Object extraValue = extra;
        switch (caseIndex) {
            // Cases 0 and 2 read the same 35-column account row and must stay identical, because
            // both hand the array to a RowMapper that expects this layout.
            case 0:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    ArrayFunction mapper = (ArrayFunction) extraValue;
                    // Slot i holds column i. The array length must equal the column count the
                    // mapper expects.
                    Object[] values = new Object[35];
                    Long id = cursor.getLong(0);
                    Intrinsics.checkNotNull(id);
                    values[0] = id;
                    Boolean column1 = cursor.getBoolean(1);
                    Intrinsics.checkNotNull(column1);
                    values[1] = column1;
                    String column2 = cursor.getString(2);
                    Intrinsics.checkNotNull(column2);
                    values[2] = column2;
                    String column3 = cursor.getString(3);
                    Intrinsics.checkNotNull(column3);
                    values[3] = column3;
                    String column4 = cursor.getString(4);
                    Intrinsics.checkNotNull(column4);
                    values[4] = column4;
                    String purpose = cursor.getString(5);
                    // Nullable text column: the adapter runs only on a non-null value.
                    values[5] = purpose != null ? (Purpose) ((AccountQueries) contextValue).account.purposeAdapter.decode(purpose) : null;
                    Number cycleLengthPredicted = cursor.getLong(6);
                    Integer cycleLengthPredictedValue;
                    // Integer columns come back as longs. The adapter decodes the long, and
                    // intValue then keeps only the low 32 bits of the result. Example: a decoded
                    // 4294967297 becomes 1.
                    if (cycleLengthPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = cycleLengthPredicted.longValue();
                        cycleLengthPredictedValue = ((Number) queries.account.cycleLengthPredictedAdapter.decode(longValue)).intValue();
                    } else {
                        cycleLengthPredictedValue = null;
                    }
                    values[6] = cycleLengthPredictedValue;
                    Number ovulationDayPredicted = cursor.getLong(7);
                    Integer ovulationDayPredictedValue;
                    if (ovulationDayPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = ovulationDayPredicted.longValue();
                        ovulationDayPredictedValue = ((Number) queries.account.ovulationDayPredictedAdapter.decode(longValue)).intValue();
                    } else {
                        ovulationDayPredictedValue = null;
                    }
                    values[7] = ovulationDayPredictedValue;
                    Number averageCycleLength = cursor.getLong(8);
                    Integer averageCycleLengthValue;
                    if (averageCycleLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = averageCycleLength.longValue();
                        averageCycleLengthValue = ((Number) queries.account.averageCycleLengthAdapter.decode(longValue)).intValue();
                    } else {
                        averageCycleLengthValue = null;
                    }
                    values[8] = averageCycleLengthValue;
                    // A boolean column read without checkNotNull may be null and is passed on as
                    // null.
                    values[9] = cursor.getBoolean(9);
                    String lastPeriodBegin = cursor.getString(10);
                    values[10] = lastPeriodBegin != null ? (LocalDate) ((AccountQueries) contextValue).account.lastPeriodBeginAdapter.decode(lastPeriodBegin) : null;
                    Number lastPeriodLength = cursor.getLong(11);
                    Integer lastPeriodLengthValue;
                    if (lastPeriodLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = lastPeriodLength.longValue();
                        lastPeriodLengthValue = ((Number) queries.account.lastPeriodLengthAdapter.decode(longValue)).intValue();
                    } else {
                        lastPeriodLengthValue = null;
                    }
                    values[11] = lastPeriodLengthValue;
                    values[12] = cursor.getBoolean(12);
                    values[13] = cursor.getBoolean(13);
                    values[14] = cursor.getBoolean(14);
                    String dateOfBirth = cursor.getString(15);
                    values[15] = dateOfBirth != null ? (LocalDate) ((AccountQueries) contextValue).account.dateOfBirthAdapter.decode(dateOfBirth) : null;
                    values[16] = cursor.getBoolean(16);
                    values[17] = cursor.getBoolean(17);
                    String dailyReminderTime = cursor.getString(18);
                    values[18] = dailyReminderTime != null ? (LocalTime) ((AccountQueries) contextValue).account.dailyReminderTimeAdapter.decode(dailyReminderTime) : null;
                    String activatedTrialOn = cursor.getString(19);
                    values[19] = activatedTrialOn != null ? (LocalDate) ((AccountQueries) contextValue).account.activatedTrialOnAdapter.decode(activatedTrialOn) : null;
                    values[20] = cursor.getBoolean(20);
                    values[21] = cursor.getString(21);
                    values[22] = cursor.getString(22);
                    String forcePremiumExpiration = cursor.getString(23);
                    values[23] = forcePremiumExpiration != null ? (LocalDate) ((AccountQueries) contextValue).account.forcePremiumExpirationAdapter.decode(forcePremiumExpiration) : null;
                    values[24] = cursor.getString(24);
                    values[25] = cursor.getBoolean(25);
                    String subscriptionExpirationDate = cursor.getString(26);
                    values[26] = subscriptionExpirationDate != null ? (LocalDate) ((AccountQueries) contextValue).account.subscriptionExpirationDateAdapter.decode(subscriptionExpirationDate) : null;
                    values[27] = cursor.getBoolean(27);
                    String minusEightRuleHistory = cursor.getString(28);
                    values[28] = minusEightRuleHistory != null ? (Map) ((AccountQueries) contextValue).account.minusEightRuleHistoryAdapter.decode(minusEightRuleHistory) : null;
                    values[29] = cursor.getBoolean(29);
                    String customWidgetList = cursor.getString(30);
                    values[30] = customWidgetList != null ? (List) ((AccountQueries) contextValue).account.customWidgetListAdapter.decode(customWidgetList) : null;
                    String savedCareArticles = cursor.getString(31);
                    values[31] = savedCareArticles != null ? (List) ((AccountQueries) contextValue).account.savedCareArticlesAdapter.decode(savedCareArticles) : null;
                    String pregnancyCustomDueDate = cursor.getString(32);
                    values[32] = pregnancyCustomDueDate != null ? (LocalDate) ((AccountQueries) contextValue).account.pregnancyCustomDueDateAdapter.decode(pregnancyCustomDueDate) : null;
                    Number pregnancyWeekOffset = cursor.getLong(33);
                    Integer pregnancyWeekOffsetValue;
                    if (pregnancyWeekOffset != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = pregnancyWeekOffset.longValue();
                        pregnancyWeekOffsetValue = ((Number) queries.account.pregnancyWeekOffsetAdapter.decode(longValue)).intValue();
                    } else {
                        pregnancyWeekOffsetValue = null;
                    }
                    values[33] = pregnancyWeekOffsetValue;
                    String accountSettings = cursor.getString(34);
                    // noValue is always null here. It fills the slot when the settings column is
                    // NULL.
                    values[34] = accountSettings != null ? (AccountSettings) ((AccountQueries) contextValue).account.accountSettingsAdapter.decode(accountSettings) : noValue;
                    // The mapper receives the whole array, so a wrong length or slot type shows up
                    // there, not here.
                    return ((RowMapper) mapper).invoke(values);
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    ArrayFunction mapper = (ArrayFunction) extraValue;
                    Object[] values = new Object[35];
                    Long id = cursor.getLong(0);
                    Intrinsics.checkNotNull(id);
                    values[0] = id;
                    Boolean column1 = cursor.getBoolean(1);
                    Intrinsics.checkNotNull(column1);
                    values[1] = column1;
                    String column2 = cursor.getString(2);
                    Intrinsics.checkNotNull(column2);
                    values[2] = column2;
                    String column3 = cursor.getString(3);
                    Intrinsics.checkNotNull(column3);
                    values[3] = column3;
                    String column4 = cursor.getString(4);
                    Intrinsics.checkNotNull(column4);
                    values[4] = column4;
                    String purpose = cursor.getString(5);
                    values[5] = purpose != null ? (Purpose) ((AccountQueries) contextValue).account.purposeAdapter.decode(purpose) : null;
                    Number cycleLengthPredicted = cursor.getLong(6);
                    Integer cycleLengthPredictedValue;
                    if (cycleLengthPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = cycleLengthPredicted.longValue();
                        cycleLengthPredictedValue = ((Number) queries.account.cycleLengthPredictedAdapter.decode(longValue)).intValue();
                    } else {
                        cycleLengthPredictedValue = null;
                    }
                    values[6] = cycleLengthPredictedValue;
                    Number ovulationDayPredicted = cursor.getLong(7);
                    Integer ovulationDayPredictedValue;
                    if (ovulationDayPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = ovulationDayPredicted.longValue();
                        ovulationDayPredictedValue = ((Number) queries.account.ovulationDayPredictedAdapter.decode(longValue)).intValue();
                    } else {
                        ovulationDayPredictedValue = null;
                    }
                    values[7] = ovulationDayPredictedValue;
                    Number averageCycleLength = cursor.getLong(8);
                    Integer averageCycleLengthValue;
                    if (averageCycleLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = averageCycleLength.longValue();
                        averageCycleLengthValue = ((Number) queries.account.averageCycleLengthAdapter.decode(longValue)).intValue();
                    } else {
                        averageCycleLengthValue = null;
                    }
                    values[8] = averageCycleLengthValue;
                    values[9] = cursor.getBoolean(9);
                    String lastPeriodBegin = cursor.getString(10);
                    values[10] = lastPeriodBegin != null ? (LocalDate) ((AccountQueries) contextValue).account.lastPeriodBeginAdapter.decode(lastPeriodBegin) : null;
                    Number lastPeriodLength = cursor.getLong(11);
                    Integer lastPeriodLengthValue;
                    if (lastPeriodLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = lastPeriodLength.longValue();
                        lastPeriodLengthValue = ((Number) queries.account.lastPeriodLengthAdapter.decode(longValue)).intValue();
                    } else {
                        lastPeriodLengthValue = null;
                    }
                    values[11] = lastPeriodLengthValue;
                    values[12] = cursor.getBoolean(12);
                    values[13] = cursor.getBoolean(13);
                    values[14] = cursor.getBoolean(14);
                    String dateOfBirth = cursor.getString(15);
                    values[15] = dateOfBirth != null ? (LocalDate) ((AccountQueries) contextValue).account.dateOfBirthAdapter.decode(dateOfBirth) : null;
                    values[16] = cursor.getBoolean(16);
                    values[17] = cursor.getBoolean(17);
                    String dailyReminderTime = cursor.getString(18);
                    values[18] = dailyReminderTime != null ? (LocalTime) ((AccountQueries) contextValue).account.dailyReminderTimeAdapter.decode(dailyReminderTime) : null;
                    String activatedTrialOn = cursor.getString(19);
                    values[19] = activatedTrialOn != null ? (LocalDate) ((AccountQueries) contextValue).account.activatedTrialOnAdapter.decode(activatedTrialOn) : null;
                    values[20] = cursor.getBoolean(20);
                    values[21] = cursor.getString(21);
                    values[22] = cursor.getString(22);
                    String forcePremiumExpiration = cursor.getString(23);
                    values[23] = forcePremiumExpiration != null ? (LocalDate) ((AccountQueries) contextValue).account.forcePremiumExpirationAdapter.decode(forcePremiumExpiration) : null;
                    values[24] = cursor.getString(24);
                    values[25] = cursor.getBoolean(25);
                    String subscriptionExpirationDate = cursor.getString(26);
                    values[26] = subscriptionExpirationDate != null ? (LocalDate) ((AccountQueries) contextValue).account.subscriptionExpirationDateAdapter.decode(subscriptionExpirationDate) : null;
                    values[27] = cursor.getBoolean(27);
                    String minusEightRuleHistory = cursor.getString(28);
                    values[28] = minusEightRuleHistory != null ? (Map) ((AccountQueries) contextValue).account.minusEightRuleHistoryAdapter.decode(minusEightRuleHistory) : null;
                    values[29] = cursor.getBoolean(29);
                    String customWidgetList = cursor.getString(30);
                    values[30] = customWidgetList != null ? (List) ((AccountQueries) contextValue).account.customWidgetListAdapter.decode(customWidgetList) : null;
                    String savedCareArticles = cursor.getString(31);
                    values[31] = savedCareArticles != null ? (List) ((AccountQueries) contextValue).account.savedCareArticlesAdapter.decode(savedCareArticles) : null;
                    String pregnancyCustomDueDate = cursor.getString(32);
                    values[32] = pregnancyCustomDueDate != null ? (LocalDate) ((AccountQueries) contextValue).account.pregnancyCustomDueDateAdapter.decode(pregnancyCustomDueDate) : null;
                    Number pregnancyWeekOffset = cursor.getLong(33);
                    Integer pregnancyWeekOffsetValue;
                    if (pregnancyWeekOffset != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        long longValue = pregnancyWeekOffset.longValue();
                        pregnancyWeekOffsetValue = ((Number) queries.account.pregnancyWeekOffsetAdapter.decode(longValue)).intValue();
                    } else {
                        pregnancyWeekOffsetValue = null;
                    }
                    values[33] = pregnancyWeekOffsetValue;
                    String accountSettings = cursor.getString(34);
                    values[34] = accountSettings != null ? (AccountSettings) ((AccountQueries) contextValue).account.accountSettingsAdapter.decode(accountSettings) : noValue;
                    return ((RowMapper) mapper).invoke(values);
                }
            // Five-column row: an id followed by four columns decoded by the holder's first to
            // fourth adapters, in that order. All five columns are required. Case 4 of bindArgs
            // uses the same adapter order when writing.
            case 3:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    Function5 mapper = (Function5) extraValue;
                    Long id = cursor.getLong(0);
                    Intrinsics.checkNotNull(id);
                    TypedQueries queries = (TypedQueries) contextValue;
                    ColumnAdapter firstAdapter = (ColumnAdapter) ((ValueHolder) queries.adapters).first;
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    Object value1 = firstAdapter.decode(column1);
                    Object adapters = queries.adapters;
                    ColumnAdapter secondAdapter = (ColumnAdapter) ((ValueHolder) adapters).second;
                    String column2 = cursor.getString(2);
                    Intrinsics.checkNotNull(column2);
                    Object value2 = secondAdapter.decode(column2);
                    ColumnAdapter thirdAdapter = (ColumnAdapter) ((ValueHolder) adapters).third;
                    // Column 3 is read as a long, unlike the columns around it, so the third
                    // adapter must decode from a Long.
                    Long column3 = cursor.getLong(3);
                    Intrinsics.checkNotNull(column3);
                    Object value3 = thirdAdapter.decode(column3);
                    ColumnAdapter fourthAdapter = (ColumnAdapter) ((ValueHolder) adapters).fourth;
                    String column4 = cursor.getString(4);
                    Intrinsics.checkNotNull(column4);
                    return mapper.invoke(id, value1, value2, value3, fourthAdapter.decode(column4));
                }
            // 62-column day row. Only columns 0, 1, 2, 6, 7, 44 and 45 are required; every other
            // column may be NULL and is then stored as null. The layout mirrors what case 18 of
            // bindArgs writes.
            case 5:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    ArrayFunction mapper = (ArrayFunction) extraValue;
                    Object[] values = new Object[62];
                    CycleDayQueries queries = (CycleDayQueries) contextValue;
                    ColumnAdapter dayIdAdapter = (ColumnAdapter) queries.adapters.dayIdAdapter;
                    Long dayId = cursor.getLong(0);
                    Intrinsics.checkNotNull(dayId);
                    // The day id and date go through adapters even though they are required, so
                    // the stored values are the adapters' encodings.
                    values[0] = dayIdAdapter.decode(dayId);
                    CycleDayAdapters adapters = queries.adapters;
                    ColumnAdapter dateAdapter = (ColumnAdapter) adapters.dateAdapter;
                    String date = cursor.getString(1);
                    Intrinsics.checkNotNull(date);
                    values[1] = dateAdapter.decode(date);
                    Boolean column2 = cursor.getBoolean(2);
                    Intrinsics.checkNotNull(column2);
                    values[2] = column2;
                    String temperatureTime = cursor.getString(3);
                    values[3] = temperatureTime != null ? (LocalTime) ((ColumnAdapter) adapters.temperatureTimeAdapter).decode(temperatureTime) : null;
                    // Real columns are read as doubles and passed on unchanged, null included.
                    values[4] = cursor.getDouble(4);
                    String temperatureLocation = cursor.getString(5);
                    values[5] = temperatureLocation != null ? (TemperatureLocation) ((ColumnAdapter) adapters.temperatureLocationAdapter).decode(temperatureLocation) : null;
                    Boolean column6 = cursor.getBoolean(6);
                    Intrinsics.checkNotNull(column6);
                    values[6] = column6;
                    Boolean column7 = cursor.getBoolean(7);
                    Intrinsics.checkNotNull(column7);
                    values[7] = column7;
                    String bleeding = cursor.getString(8);
                    values[8] = bleeding != null ? (Bleeding) ((ColumnAdapter) adapters.bleedingAdapter).decode(bleeding) : null;
                    values[9] = cursor.getBoolean(9);
                    values[10] = cursor.getDouble(10);
                    values[11] = cursor.getBoolean(11);
                    values[12] = cursor.getBoolean(12);
                    String fertilityPredicted = cursor.getString(13);
                    values[13] = fertilityPredicted != null ? (FertilityPredicted) ((ColumnAdapter) adapters.fertilityPredictedAdapter).decode(fertilityPredicted) : null;
                    String column14 = cursor.getString(14);
                    values[14] = column14 != null ? (List) ((ColumnAdapter) adapters.column14Adapter).decode(column14) : null;
                    String cervicalMucus = cursor.getString(15);
                    values[15] = cervicalMucus != null ? (CervicalMucus) ((ColumnAdapter) adapters.cervicalMucusAdapter).decode(cervicalMucus) : null;
                    String column16 = cursor.getString(16);
                    values[16] = column16 != null ? (List) ((ColumnAdapter) adapters.column16Adapter).decode(column16) : null;
                    String column17 = cursor.getString(17);
                    values[17] = column17 != null ? (List) ((ColumnAdapter) adapters.column17Adapter).decode(column17) : null;
                    String cervicalOpening = cursor.getString(18);
                    values[18] = cervicalOpening != null ? (CervicalOpening) ((ColumnAdapter) adapters.cervicalOpeningAdapter).decode(cervicalOpening) : null;
                    String cervicalPosition = cursor.getString(19);
                    values[19] = cervicalPosition != null ? (CervicalPosition) ((ColumnAdapter) adapters.cervicalPositionAdapter).decode(cervicalPosition) : null;
                    String cervicalTightness = cursor.getString(20);
                    values[20] = cervicalTightness != null ? (CervicalTightness) ((ColumnAdapter) adapters.cervicalTightnessAdapter).decode(cervicalTightness) : null;
                    // Same narrowing as in the account row: decoded from a long, then cut to an
                    // int.
                    Number column21 = cursor.getLong(21);
                    Integer column21Value;
                    if (column21 != null) {
                        long longValue = column21.longValue();
                        column21Value = ((Number) ((ColumnAdapter) adapters.column21Adapter).decode(longValue)).intValue();
                    } else {
                        column21Value = null;
                    }
                    values[21] = column21Value;
                    Number column22 = cursor.getLong(22);
                    Integer column22Value;
                    if (column22 != null) {
                        long longValue = column22.longValue();
                        column22Value = ((Number) ((ColumnAdapter) adapters.column22Adapter).decode(longValue)).intValue();
                    } else {
                        column22Value = null;
                    }
                    values[22] = column22Value;
                    String column23 = cursor.getString(23);
                    values[23] = column23 != null ? (List) ((ColumnAdapter) adapters.column23Adapter).decode(column23) : null;
                    String intercourse = cursor.getString(24);
                    values[24] = intercourse != null ? (Intercourse) ((ColumnAdapter) adapters.intercourseAdapter).decode(intercourse) : null;
                    String libido = cursor.getString(25);
                    values[25] = libido != null ? (Libido) ((ColumnAdapter) adapters.libidoAdapter).decode(libido) : null;
                    String ovulationTest = cursor.getString(26);
                    values[26] = ovulationTest != null ? (OvulationTest) ((ColumnAdapter) adapters.ovulationTestAdapter).decode(ovulationTest) : null;
                    String taltaDor = cursor.getString(27);
                    values[27] = taltaDor != null ? (TaltaDor) ((ColumnAdapter) adapters.taltaDorAdapter).decode(taltaDor) : null;
                    String column28 = cursor.getString(28);
                    values[28] = column28 != null ? (List) ((ColumnAdapter) adapters.column28Adapter).decode(column28) : null;
                    String midPain = cursor.getString(29);
                    values[29] = midPain != null ? (MidPain) ((ColumnAdapter) adapters.midPainAdapter).decode(midPain) : null;
                    String column30 = cursor.getString(30);
                    values[30] = column30 != null ? (List) ((ColumnAdapter) adapters.column30Adapter).decode(column30) : null;
                    String column31 = cursor.getString(31);
                    values[31] = column31 != null ? (List) ((ColumnAdapter) adapters.column31Adapter).decode(column31) : null;
                    values[32] = cursor.getString(32);
                    Number column33 = cursor.getLong(33);
                    Integer column33Value;
                    if (column33 != null) {
                        long longValue = column33.longValue();
                        column33Value = ((Number) ((ColumnAdapter) adapters.column33Adapter).decode(longValue)).intValue();
                    } else {
                        column33Value = null;
                    }
                    values[33] = column33Value;
                    values[34] = cursor.getBoolean(34);
                    String column35 = cursor.getString(35);
                    values[35] = column35 != null ? (List) ((ColumnAdapter) adapters.column35Adapter).decode(column35) : null;
                    String column36 = cursor.getString(36);
                    values[36] = column36 != null ? (List) ((ColumnAdapter) adapters.column36Adapter).decode(column36) : null;
                    String column37 = cursor.getString(37);
                    values[37] = column37 != null ? (List) ((ColumnAdapter) adapters.column37Adapter).decode(column37) : null;
                    String column38 = cursor.getString(38);
                    values[38] = column38 != null ? (List) ((ColumnAdapter) adapters.column38Adapter).decode(column38) : null;
                    String column39 = cursor.getString(39);
                    values[39] = column39 != null ? (List) ((ColumnAdapter) adapters.column39Adapter).decode(column39) : null;
                    String column40 = cursor.getString(40);
                    values[40] = column40 != null ? (List) ((ColumnAdapter) adapters.column40Adapter).decode(column40) : null;
                    Number column41 = cursor.getLong(41);
                    Integer column41Value;
                    if (column41 != null) {
                        long longValue = column41.longValue();
                        column41Value = ((Number) ((ColumnAdapter) adapters.column41Adapter).decode(longValue)).intValue();
                    } else {
                        column41Value = null;
                    }
                    values[41] = column41Value;
                    Number column42 = cursor.getLong(42);
                    Integer column42Value;
                    if (column42 != null) {
                        long longValue = column42.longValue();
                        column42Value = ((Number) ((ColumnAdapter) adapters.column42Adapter).decode(longValue)).intValue();
                    } else {
                        column42Value = null;
                    }
                    values[42] = column42Value;
                    Number column43 = cursor.getLong(43);
                    Integer column43Value;
                    if (column43 != null) {
                        long longValue = column43.longValue();
                        column43Value = ((Number) ((ColumnAdapter) adapters.column43Adapter).decode(longValue)).intValue();
                    } else {
                        column43Value = null;
                    }
                    values[43] = column43Value;
                    Boolean column44 = cursor.getBoolean(44);
                    Intrinsics.checkNotNull(column44);
                    values[44] = column44;
                    Boolean column45 = cursor.getBoolean(45);
                    Intrinsics.checkNotNull(column45);
                    values[45] = column45;
                    values[46] = cursor.getBoolean(46);
                    String column47 = cursor.getString(47);
                    values[47] = column47 != null ? (List) ((ColumnAdapter) adapters.column47Adapter).decode(column47) : null;
                    String column48 = cursor.getString(48);
                    values[48] = column48 != null ? (List) ((ColumnAdapter) adapters.column48Adapter).decode(column48) : null;
                    String column49 = cursor.getString(49);
                    values[49] = column49 != null ? (List) ((ColumnAdapter) adapters.column49Adapter).decode(column49) : null;
                    String column50 = cursor.getString(50);
                    values[50] = column50 != null ? (List) ((ColumnAdapter) adapters.column50Adapter).decode(column50) : null;
                    String column51 = cursor.getString(51);
                    values[51] = column51 != null ? (List) ((ColumnAdapter) adapters.column51Adapter).decode(column51) : null;
                    String column52 = cursor.getString(52);
                    values[52] = column52 != null ? (List) ((ColumnAdapter) adapters.column52Adapter).decode(column52) : null;
                    String column53 = cursor.getString(53);
                    values[53] = column53 != null ? (List) ((ColumnAdapter) adapters.column53Adapter).decode(column53) : null;
                    String column54 = cursor.getString(54);
                    values[54] = column54 != null ? (List) ((ColumnAdapter) adapters.column54Adapter).decode(column54) : null;
                    String column55 = cursor.getString(55);
                    values[55] = column55 != null ? (List) ((ColumnAdapter) adapters.column55Adapter).decode(column55) : null;
                    String column56 = cursor.getString(56);
                    values[56] = column56 != null ? (List) ((ColumnAdapter) adapters.column56Adapter).decode(column56) : null;
                    Number column57 = cursor.getLong(57);
                    Integer column57Value;
                    if (column57 != null) {
                        long longValue = column57.longValue();
                        column57Value = ((Number) ((ColumnAdapter) adapters.column57Adapter).decode(longValue)).intValue();
                    } else {
                        column57Value = null;
                    }
                    values[57] = column57Value;
                    String column58 = cursor.getString(58);
                    values[58] = column58 != null ? (List) ((ColumnAdapter) adapters.column58Adapter).decode(column58) : null;
                    String column59 = cursor.getString(59);
                    values[59] = column59 != null ? (List) ((ColumnAdapter) adapters.column59Adapter).decode(column59) : null;
                    String column60 = cursor.getString(60);
                    values[60] = column60 != null ? (List) ((ColumnAdapter) adapters.column60Adapter).decode(column60) : null;
                    String column61 = cursor.getString(61);
                    values[61] = column61 != null ? (List) ((ColumnAdapter) adapters.column61Adapter).decode(column61) : noValue;
                    return ((RowMapper) mapper).invoke(values);
                }
            // Three columns: day id, ovulation test and date. All three are required here, even
            // though the ovulation test column may be NULL in the full day row, so a NULL there
            // fails the check.
            case 16:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    Function3 mapper = (Function3) extraValue;
                    TypedQueries queries = (TypedQueries) contextValue;
                    ColumnAdapter dayIdAdapter = (ColumnAdapter) ((CycleDayAdapters) queries.adapters).dayIdAdapter;
                    Long dayId = cursor.getLong(0);
                    Intrinsics.checkNotNull(dayId);
                    Object decodedDayId = dayIdAdapter.decode(dayId);
                    ColumnAdapter ovulationTestAdapter = (ColumnAdapter) ((CycleDayAdapters) queries.adapters).ovulationTestAdapter;
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    Object value1 = ovulationTestAdapter.decode(column1);
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((CycleDayAdapters) queries.adapters).dateAdapter;
                    String date = cursor.getString(2);
                    Intrinsics.checkNotNull(date);
                    return mapper.invoke(decodedDayId, value1, dateAdapter.decode(date));
                }
            // Single nullable column. A NULL value calls the mapper with null rather than skipping
            // the row.
            case 17:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    Function1 mapper = (Function1) extraValue;
                    String fertilityPredicted = cursor.getString(0);
                    return mapper.invoke(fertilityPredicted != null ? (FertilityPredicted) ((ColumnAdapter) ((CycleDayAdapters) ((TypedQueries) contextValue).adapters).fertilityPredictedAdapter).decode(fertilityPredicted) : noValue);
                }
            // Used by case 19: an id decoded by idAdapter and a raw text column, both required.
            default:
                {
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    Function2 mapper = (Function2) extraValue;
                    ColumnAdapter idAdapter = (ColumnAdapter) ((AdapterHolder) ((TypedQueries) contextValue).adapters).idAdapter;
                    Long id = cursor.getLong(0);
                    Intrinsics.checkNotNull(id);
                    Object decodedId = idAdapter.decode(id);
                    String column1 = cursor.getString(1);
                    Intrinsics.checkNotNull(column1);
                    return mapper.invoke(decodedId, column1);
                }
        }
    }

    /**
     * Binds the arguments of the case's statement. Indexes start at 0 and must follow the
     * placeholder order in the SQL. The write cases encode with the same adapters the read cases
     * decode with. A value written here reads back unchanged only while both sides keep the same
     * index and adapter. Nullable values are bound as null without calling the adapter.
     */
    public final void bindArgs(Statement statement) {
        int caseIndex = this.caseIndex;
        String noValue = null;
        Object contextValue = context;
        int index = 0;
        Object extraValue = extra;
        switch (caseIndex) {
            // Writes the 35-column account row that cases 0 and 2 read back. Integer fields go
            // from int through the adapter to long, the reverse of the read path.
            case 1:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    AccountRecord record = (AccountRecord) extraValue;
                    statement.bindLong(0, record.id);
                    statement.bindBoolean(1, record.column1);
                    statement.bindString(2, record.column2);
                    statement.bindString(3, record.column3);
                    statement.bindString(4, record.column4);
                    Purpose purpose = record.purpose;
                    statement.bindString(5, purpose != null ? (String) ((AccountQueries) contextValue).account.purposeAdapter.encode(purpose) : null);
                    Number cycleLengthPredicted = record.cycleLengthPredicted;
                    Long cycleLengthPredictedValue;
                    if (cycleLengthPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        // intValue keeps the low 32 bits, so a field holding a larger number is
                        // cut down before it is encoded.
                        int intValue = cycleLengthPredicted.intValue();
                        cycleLengthPredictedValue = ((Number) queries.account.cycleLengthPredictedAdapter.encode(intValue)).longValue();
                    } else {
                        cycleLengthPredictedValue = null;
                    }
                    statement.bindLong(6, cycleLengthPredictedValue);
                    Number ovulationDayPredicted = record.ovulationDayPredicted;
                    Long ovulationDayPredictedValue;
                    if (ovulationDayPredicted != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        int intValue = ovulationDayPredicted.intValue();
                        ovulationDayPredictedValue = ((Number) queries.account.ovulationDayPredictedAdapter.encode(intValue)).longValue();
                    } else {
                        ovulationDayPredictedValue = null;
                    }
                    statement.bindLong(7, ovulationDayPredictedValue);
                    Number averageCycleLength = record.averageCycleLength;
                    Long averageCycleLengthValue;
                    if (averageCycleLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        int intValue = averageCycleLength.intValue();
                        averageCycleLengthValue = ((Number) queries.account.averageCycleLengthAdapter.encode(intValue)).longValue();
                    } else {
                        averageCycleLengthValue = null;
                    }
                    statement.bindLong(8, averageCycleLengthValue);
                    statement.bindBoolean(9, record.column9);
                    LocalDate lastPeriodBegin = record.lastPeriodBegin;
                    statement.bindString(10, lastPeriodBegin != null ? (String) ((AccountQueries) contextValue).account.lastPeriodBeginAdapter.encode(lastPeriodBegin) : null);
                    Number lastPeriodLength = record.lastPeriodLength;
                    Long lastPeriodLengthValue;
                    if (lastPeriodLength != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        int intValue = lastPeriodLength.intValue();
                        lastPeriodLengthValue = ((Number) queries.account.lastPeriodLengthAdapter.encode(intValue)).longValue();
                    } else {
                        lastPeriodLengthValue = null;
                    }
                    statement.bindLong(11, lastPeriodLengthValue);
                    statement.bindBoolean(12, record.column12);
                    statement.bindBoolean(13, record.column13);
                    statement.bindBoolean(14, record.column14);
                    LocalDate dateOfBirth = record.dateOfBirth;
                    statement.bindString(15, dateOfBirth != null ? (String) ((AccountQueries) contextValue).account.dateOfBirthAdapter.encode(dateOfBirth) : null);
                    statement.bindBoolean(16, record.column16);
                    statement.bindBoolean(17, record.column17);
                    LocalTime dailyReminderTime = record.dailyReminderTime;
                    statement.bindString(18, dailyReminderTime != null ? (String) ((AccountQueries) contextValue).account.dailyReminderTimeAdapter.encode(dailyReminderTime) : null);
                    LocalDate activatedTrialOn = record.activatedTrialOn;
                    statement.bindString(19, activatedTrialOn != null ? (String) ((AccountQueries) contextValue).account.activatedTrialOnAdapter.encode(activatedTrialOn) : null);
                    statement.bindBoolean(20, record.column20);
                    statement.bindString(21, record.column21);
                    statement.bindString(22, record.column22);
                    LocalDate forcePremiumExpiration = record.forcePremiumExpiration;
                    statement.bindString(23, forcePremiumExpiration != null ? (String) ((AccountQueries) contextValue).account.forcePremiumExpirationAdapter.encode(forcePremiumExpiration) : null);
                    statement.bindString(24, record.column24);
                    statement.bindBoolean(25, record.column25);
                    LocalDate subscriptionExpirationDate = record.subscriptionExpirationDate;
                    statement.bindString(26, subscriptionExpirationDate != null ? (String) ((AccountQueries) contextValue).account.subscriptionExpirationDateAdapter.encode(subscriptionExpirationDate) : null);
                    statement.bindBoolean(27, record.column27);
                    Map minusEightRuleHistory = record.minusEightRuleHistory;
                    statement.bindString(28, minusEightRuleHistory != null ? (String) ((AccountQueries) contextValue).account.minusEightRuleHistoryAdapter.encode(minusEightRuleHistory) : null);
                    statement.bindBoolean(29, record.column29);
                    List customWidgetList = record.customWidgetList;
                    statement.bindString(30, customWidgetList != null ? (String) ((AccountQueries) contextValue).account.customWidgetListAdapter.encode(customWidgetList) : null);
                    List savedCareArticles = record.savedCareArticles;
                    statement.bindString(31, savedCareArticles != null ? (String) ((AccountQueries) contextValue).account.savedCareArticlesAdapter.encode(savedCareArticles) : null);
                    LocalDate pregnancyCustomDueDate = record.pregnancyCustomDueDate;
                    statement.bindString(32, pregnancyCustomDueDate != null ? (String) ((AccountQueries) contextValue).account.pregnancyCustomDueDateAdapter.encode(pregnancyCustomDueDate) : null);
                    Number pregnancyWeekOffset = record.pregnancyWeekOffset;
                    Long pregnancyWeekOffsetValue;
                    if (pregnancyWeekOffset != null) {
                        AccountQueries queries = (AccountQueries) contextValue;
                        int intValue = pregnancyWeekOffset.intValue();
                        pregnancyWeekOffsetValue = ((Number) queries.account.pregnancyWeekOffsetAdapter.encode(intValue)).longValue();
                    } else {
                        pregnancyWeekOffsetValue = null;
                    }
                    statement.bindLong(33, pregnancyWeekOffsetValue);
                    AccountSettings settings = record.accountSettings;
                    statement.bindString(34, settings != null ? (String) ((AccountQueries) contextValue).account.accountSettingsAdapter.encode(settings) : noValue);
                    return;
                }
            // Writes the five-column row that case 3 reads. The first to fourth adapters must
            // encode to String, String, Long and String to fit these bind calls.
            case 4:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    ChildRecord record = (ChildRecord) extraValue;
                    statement.bindLong(0, record.id);
                    TypedQueries queries = (TypedQueries) contextValue;
                    statement.bindString(1, (String) ((ColumnAdapter) ((ValueHolder) queries.adapters).first).encode(record.column1));
                    Object adapters = queries.adapters;
                    statement.bindString(2, (String) ((ColumnAdapter) ((ValueHolder) adapters).second).encode(record.column2));
                    statement.bindLong(3, (Long) ((ColumnAdapter) ((ValueHolder) adapters).third).encode(record.column3));
                    statement.bindString(4, (String) ((ColumnAdapter) ((ValueHolder) adapters).fourth).encode(record.column4));
                    return;
                }
            // Binds each id of the collection to successive placeholders starting at 0. The
            // statement needs exactly as many placeholders as there are ids. Example: ids 7 and 9
            // bind at 0 and 1.
            case 6:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    Iterable ids = (Collection) extraValue;
                    CycleDayQueries queries = (CycleDayQueries) contextValue;
                    for (Object item : ids) {
                        int next = index + 1;
                        // index turns negative only when the int overflows, past Integer.MAX_VALUE
                        // elements. That case is reported as an index overflow instead of binding
                        // at a negative index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Each element must be a Number. It is narrowed to an int before the
                        // adapter encodes it to a Long.
                        int intValue = ((Number) item).intValue();
                        statement.bindLong(index, (Long) ((ColumnAdapter) queries.syncQueueAdapters.cycleDayIdAdapter).encode(intValue));
                        index = next;
                    }
                    return;
                }
            // Here extra holds the queries and context holds the sync entry, the reverse of
            // several other cases.
            case 7:
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                statement.bindLong(0, (Long) ((ColumnAdapter) ((CycleDayQueries) extraValue).syncQueueAdapters.cycleDayIdAdapter).encode(((SyncQueueEntry) contextValue).cycleDayId));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                statement.bindLong(0, (Long) ((ColumnAdapter) ((CycleDayAdapters) ((TypedQueries) extraValue).adapters).dayIdAdapter).encode(((DayByIdQuery) contextValue).dayId));
                return;
            // Works like case 6, except that the ids come from the query in extra and the adapters
            // from context.
            case 9:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    Iterable ids = ((DayByIdsQuery) extraValue).dayIds;
                    TypedQueries queries = (TypedQueries) contextValue;
                    for (Object item : ids) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        int intValue = ((Number) item).intValue();
                        statement.bindLong(index, (Long) ((ColumnAdapter) ((CycleDayAdapters) queries.adapters).dayIdAdapter).encode(intValue));
                        index = next;
                    }
                    return;
                }
            // The filter is bound first, as a plain string at 0, then the encoded start and end
            // dates at 1 and 2.
            case 10:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    DayRangeQuery query = (DayRangeQuery) extraValue;
                    statement.bindString(0, (String) query.filter);
                    TypedQueries queries = (TypedQueries) contextValue;
                    statement.bindString(1, (String) ((ColumnAdapter) ((CycleDayAdapters) queries.adapters).dateAdapter).encode(query.startDate));
                    statement.bindString(2, (String) ((ColumnAdapter) ((CycleDayAdapters) queries.adapters).dateAdapter).encode(query.endDate));
                    return;
                }
            // Both bounds go through the date adapter, start at 0 and end at 1.
            case 11:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    TypedQueries queries = (TypedQueries) extraValue;
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((CycleDayAdapters) queries.adapters).dateAdapter;
                    DateRangeQuery query = (DateRangeQuery) contextValue;
                    statement.bindString(0, (String) dateAdapter.encode(query.startDate));
                    statement.bindString(1, (String) ((ColumnAdapter) ((CycleDayAdapters) queries.adapters).dateAdapter).encode(query.endDate));
                    return;
                }
            case 12:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((CycleDayAdapters) ((TypedQueries) extraValue).adapters).dateAdapter;
                    DateFlagQuery query = (DateFlagQuery) contextValue;
                    statement.bindString(0, (String) dateAdapter.encode(query.date));
                    statement.bindBoolean(1, query.flag);
                    return;
                }
            case 13:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    TypedQueries queries = (TypedQueries) extraValue;
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((CycleDayAdapters) queries.adapters).dateAdapter;
                    DateRangeValueQuery query = (DateRangeValueQuery) contextValue;
                    statement.bindString(0, (String) dateAdapter.encode(query.startDate));
                    statement.bindString(1, (String) ((ColumnAdapter) ((CycleDayAdapters) queries.adapters).dateAdapter).encode(query.endDate));
                    statement.bindLong(2, query.value);
                    return;
                }
            // Binds the start and end dates at 0 and 1, then one placeholder per bleeding value in
            // the filter. Example: a filter of three values binds them at 2, 3 and 4.
            case 14:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    TypedQueries queries = (TypedQueries) extraValue;
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((CycleDayAdapters) queries.adapters).dateAdapter;
                    DayRangeQuery query = (DayRangeQuery) contextValue;
                    statement.bindString(0, (String) dateAdapter.encode(query.startDate));
                    Object adapters;
                    Object bleedingAdapters = adapters = queries.adapters;
                    statement.bindString(1, (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).dateAdapter).encode(query.endDate));
                    // Here query.filter must be a Collection of Bleeding values. The statement
                    // needs two placeholders plus one per element.
                    for (Object item : (Collection) query.filter) {
                        int next = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Bleeding bleeding = (Bleeding) item;
                        // the bleeding values follow the two date arguments
                        index += 2;
                        // A null element is bound as null rather than encoded.
                        statement.bindString(index, bleeding != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) bleedingAdapters).bleedingAdapter).encode(bleeding) : null);
                        // Resetting from next undoes the offset of two before the following
                        // element. Each element lands at its own position plus two instead of
                        // drifting further on every pass; with three values the indexes are 2, 3
                        // and 4, not 2, 5 and 8.
                        index = next;
                    }
                    return;
                }
            case 15:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$executeQuery");
                    TypedQueries queries = (TypedQueries) extraValue;
                    ColumnAdapter dateAdapter = (ColumnAdapter) ((CycleDayAdapters) queries.adapters).dateAdapter;
                    DateRangeFlagQuery query = (DateRangeFlagQuery) contextValue;
                    statement.bindString(0, (String) dateAdapter.encode(query.startDate));
                    statement.bindString(1, (String) ((ColumnAdapter) ((CycleDayAdapters) queries.adapters).dateAdapter).encode(query.endDate));
                    statement.bindBoolean(2, query.flag);
                    return;
                }
            // Writes the 62-column day row that case 5 of read decodes. The index and adapter of
            // each column must match that case.
            case 18:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    TypedQueries queries = (TypedQueries) extraValue;
                    ColumnAdapter dayIdAdapter = (ColumnAdapter) ((CycleDayAdapters) queries.adapters).dayIdAdapter;
                    CycleDayRecord record = (CycleDayRecord) contextValue;
                    // The day id and date are required and are encoded without a null check.
                    statement.bindLong(0, (Long) dayIdAdapter.encode(record.dayId));
                    Object adapters = queries.adapters;
                    statement.bindString(1, (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).dateAdapter).encode(record.date));
                    statement.bindBoolean(2, record.column2);
                    LocalTime temperatureTime = record.temperatureTime;
                    statement.bindString(3, temperatureTime != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).temperatureTimeAdapter).encode(temperatureTime) : null);
                    statement.bindDouble(4, record.temperature);
                    TemperatureLocation temperatureLocation = record.temperatureLocation;
                    statement.bindString(5, temperatureLocation != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).temperatureLocationAdapter).encode(temperatureLocation) : null);
                    statement.bindBoolean(6, record.column6);
                    statement.bindBoolean(7, record.column7);
                    Bleeding bleeding = record.bleeding;
                    statement.bindString(8, bleeding != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).bleedingAdapter).encode(bleeding) : null);
                    statement.bindBoolean(9, record.column9);
                    statement.bindDouble(10, record.column10);
                    statement.bindBoolean(11, record.column11);
                    statement.bindBoolean(12, record.column12);
                    FertilityPredicted fertilityPredicted = record.fertilityPredicted;
                    statement.bindString(13, fertilityPredicted != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).fertilityPredictedAdapter).encode(fertilityPredicted) : null);
                    List column14 = record.column14;
                    statement.bindString(14, column14 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column14Adapter).encode(column14) : null);
                    CervicalMucus cervicalMucus = record.cervicalMucus;
                    statement.bindString(15, cervicalMucus != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).cervicalMucusAdapter).encode(cervicalMucus) : null);
                    List column16 = record.column16;
                    statement.bindString(16, column16 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column16Adapter).encode(column16) : null);
                    List column17 = record.column17;
                    statement.bindString(17, column17 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column17Adapter).encode(column17) : null);
                    CervicalOpening cervicalOpening = record.cervicalOpening;
                    statement.bindString(18, cervicalOpening != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).cervicalOpeningAdapter).encode(cervicalOpening) : null);
                    CervicalPosition cervicalPosition = record.cervicalPosition;
                    statement.bindString(19, cervicalPosition != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).cervicalPositionAdapter).encode(cervicalPosition) : null);
                    CervicalTightness cervicalTightness = record.cervicalTightness;
                    statement.bindString(20, cervicalTightness != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).cervicalTightnessAdapter).encode(cervicalTightness) : null);
                    Number column21 = record.column21;
                    Long column21Value;
                    if (column21 != null) {
                        int intValue = column21.intValue();
                        column21Value = ((Number) ((ColumnAdapter) ((CycleDayAdapters) adapters).column21Adapter).encode(intValue)).longValue();
                    } else {
                        column21Value = null;
                    }
                    statement.bindLong(21, column21Value);
                    Number column22 = record.column22;
                    Long column22Value;
                    if (column22 != null) {
                        int intValue = column22.intValue();
                        column22Value = ((Number) ((ColumnAdapter) ((CycleDayAdapters) adapters).column22Adapter).encode(intValue)).longValue();
                    } else {
                        column22Value = null;
                    }
                    statement.bindLong(22, column22Value);
                    List column23 = record.column23;
                    statement.bindString(23, column23 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column23Adapter).encode(column23) : null);
                    Intercourse intercourse = record.intercourse;
                    statement.bindString(24, intercourse != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).intercourseAdapter).encode(intercourse) : null);
                    Libido libido = record.libido;
                    statement.bindString(25, libido != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).libidoAdapter).encode(libido) : null);
                    OvulationTest test = record.ovulationTest;
                    statement.bindString(26, test != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).ovulationTestAdapter).encode(test) : null);
                    TaltaDor test1 = record.taltaDor;
                    statement.bindString(27, test1 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).taltaDorAdapter).encode(test1) : null);
                    List column28 = record.column28;
                    statement.bindString(28, column28 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column28Adapter).encode(column28) : null);
                    MidPain pain = record.midPain;
                    statement.bindString(29, pain != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).midPainAdapter).encode(pain) : null);
                    List column30 = record.column30;
                    statement.bindString(30, column30 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column30Adapter).encode(column30) : null);
                    List column31 = record.column31;
                    statement.bindString(31, column31 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column31Adapter).encode(column31) : null);
                    statement.bindString(32, record.column32);
                    Number column33 = record.column33;
                    Long column33Value;
                    if (column33 != null) {
                        int intValue = column33.intValue();
                        column33Value = ((Number) ((ColumnAdapter) ((CycleDayAdapters) adapters).column33Adapter).encode(intValue)).longValue();
                    } else {
                        column33Value = null;
                    }
                    statement.bindLong(33, column33Value);
                    statement.bindBoolean(34, record.column34);
                    List column35 = record.column35;
                    statement.bindString(35, column35 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column35Adapter).encode(column35) : null);
                    List column36 = record.column36;
                    statement.bindString(36, column36 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column36Adapter).encode(column36) : null);
                    List column37 = record.column37;
                    statement.bindString(37, column37 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column37Adapter).encode(column37) : null);
                    List column38 = record.column38;
                    statement.bindString(38, column38 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column38Adapter).encode(column38) : null);
                    List column39 = record.column39;
                    statement.bindString(39, column39 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column39Adapter).encode(column39) : null);
                    List column40 = record.column40;
                    statement.bindString(40, column40 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column40Adapter).encode(column40) : null);
                    Number column41 = record.column41;
                    Long column41Value;
                    if (column41 != null) {
                        int intValue = column41.intValue();
                        column41Value = ((Number) ((ColumnAdapter) ((CycleDayAdapters) adapters).column41Adapter).encode(intValue)).longValue();
                    } else {
                        column41Value = null;
                    }
                    statement.bindLong(41, column41Value);
                    Number column42 = record.column42;
                    Long column42Value;
                    if (column42 != null) {
                        int intValue = column42.intValue();
                        column42Value = ((Number) ((ColumnAdapter) ((CycleDayAdapters) adapters).column42Adapter).encode(intValue)).longValue();
                    } else {
                        column42Value = null;
                    }
                    statement.bindLong(42, column42Value);
                    Number column43 = record.column43;
                    Long column43Value;
                    if (column43 != null) {
                        int intValue = column43.intValue();
                        column43Value = ((Number) ((ColumnAdapter) ((CycleDayAdapters) adapters).column43Adapter).encode(intValue)).longValue();
                    } else {
                        column43Value = null;
                    }
                    statement.bindLong(43, column43Value);
                    statement.bindBoolean(44, record.column44);
                    statement.bindBoolean(45, record.column45);
                    statement.bindBoolean(46, record.column46);
                    List column47 = record.column47;
                    statement.bindString(47, column47 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column47Adapter).encode(column47) : null);
                    List column48 = record.column48;
                    statement.bindString(48, column48 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column48Adapter).encode(column48) : null);
                    List column49 = record.column49;
                    statement.bindString(49, column49 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column49Adapter).encode(column49) : null);
                    List column50 = record.column50;
                    statement.bindString(50, column50 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column50Adapter).encode(column50) : null);
                    List column51 = record.column51;
                    statement.bindString(51, column51 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column51Adapter).encode(column51) : null);
                    List column52 = record.column52;
                    statement.bindString(52, column52 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column52Adapter).encode(column52) : null);
                    List column53 = record.column53;
                    statement.bindString(53, column53 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column53Adapter).encode(column53) : null);
                    List column54 = record.column54;
                    statement.bindString(54, column54 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column54Adapter).encode(column54) : null);
                    List column55 = record.column55;
                    statement.bindString(55, column55 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column55Adapter).encode(column55) : null);
                    List column56 = record.column56;
                    statement.bindString(56, column56 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column56Adapter).encode(column56) : null);
                    Number column57 = record.column57;
                    Long column57Value;
                    if (column57 != null) {
                        int intValue = column57.intValue();
                        column57Value = ((Number) ((ColumnAdapter) ((CycleDayAdapters) adapters).column57Adapter).encode(intValue)).longValue();
                    } else {
                        column57Value = null;
                    }
                    statement.bindLong(57, column57Value);
                    List column58 = record.column58;
                    statement.bindString(58, column58 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column58Adapter).encode(column58) : null);
                    List column59 = record.column59;
                    statement.bindString(59, column59 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column59Adapter).encode(column59) : null);
                    List column60 = record.column60;
                    statement.bindString(60, column60 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column60Adapter).encode(column60) : null);
                    List column61 = record.column61;
                    statement.bindString(61, column61 != null ? (String) ((ColumnAdapter) ((CycleDayAdapters) adapters).column61Adapter).encode(column61) : noValue);
                    return;
                }
            // Used by case 20: writes the id through idAdapter and binds the text as it is.
            default:
                {
                    Intrinsics.checkNotNullParameter(statement, "$this$execute");
                    ColumnAdapter idAdapter = (ColumnAdapter) ((AdapterHolder) ((TypedQueries) extraValue).adapters).idAdapter;
                    NoteRecord record = (NoteRecord) contextValue;
                    statement.bindLong(0, (Long) idAdapter.encode(record.id));
                    statement.bindString(1, record.text);
                    return;
                }
        }
    }

    /**
     * Routes the argument by caseIndex. Cases 0, 2, 3, 5, 16, 17 and 19 read a Cursor row and
     * return the mapped object. Cases 1, 4, 6 to 15, 18 and 20 bind a Statement and return Unit.
     * Cases 23 and 28 look up a class by Name. read, bindArgs and findClass each send any number
     * they do not match to their own default branch. A new case therefore has to be added both
     * here and in the helper; otherwise the helper's default casts extra and context to the wrong
     * types.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int caseIndex = this.caseIndex;
        boolean result = true;
        Object found = null;
        Object contextValue = context;
        Object extraValue = extra;
        switch (caseIndex) {
            case 0:
                return read((Cursor) argument);
            case 1:
                bindArgs((Statement) argument);
                return unit;
            case 2:
                return read((Cursor) argument);
            case 3:
                return read((Cursor) argument);
            case 4:
                bindArgs((Statement) argument);
                return unit;
            case 5:
                return read((Cursor) argument);
            case 6:
                bindArgs((Statement) argument);
                return unit;
            case 7:
                bindArgs((Statement) argument);
                return unit;
            case 8:
                bindArgs((Statement) argument);
                return unit;
            case 9:
                bindArgs((Statement) argument);
                return unit;
            case 10:
                bindArgs((Statement) argument);
                return unit;
            case 11:
                bindArgs((Statement) argument);
                return unit;
            case 12:
                bindArgs((Statement) argument);
                return unit;
            case 13:
                bindArgs((Statement) argument);
                return unit;
            case 14:
                bindArgs((Statement) argument);
                return unit;
            case 15:
                bindArgs((Statement) argument);
                return unit;
            case 16:
                return read((Cursor) argument);
            case 17:
                return read((Cursor) argument);
            case 18:
                bindArgs((Statement) argument);
                return unit;
            // read has no branch of its own for 19, so its default serves it: an adapted id plus a
            // text column.
            case 19:
                return read((Cursor) argument);
            // Served by the default branch of bindArgs, which writes an adapted id and a text.
            case 20:
                bindArgs((Statement) argument);
                return unit;
            // Turns one match of a survey placeholder into display text. Group 1 holds the id and
            // group 2 the fallback. A missing fallback becomes the empty string, and a match
            // without an id returns the fallback. For ordinal 0 the id names a survey item and its
            // title is used. For ordinal 1 the id is a numeric key into the answer cache, and the
            // stored answers are joined. Any missing or blank result falls back to group 2.
            case 21:
                {
                    RegexMatch match = (RegexMatch) argument;
                    Intrinsics.checkNotNullParameter(match, "result");
                    SurveyAnswerFormatter formatter = (SurveyAnswerFormatter) extraValue;
                    SurveyKind kind = (SurveyKind) contextValue;
                    formatter.getClass();
                    MatchGroups groups = ((RegexMatchImpl) match).groups;
                    MatchGroup fallbackGroup = groups.get(2);
                    Object displayText;
                    if (fallbackGroup == null || (displayText = fallbackGroup.value) == null) {
                        displayText = "";
                    }
                    MatchGroup idGroup = groups.get(1);
                    if (idGroup != null) {
                        String id = idGroup.value;
                        if (id != null) {
                            int ordinal = kind.ordinal();
                            SurveyStorage surveyStorage = formatter.storage;
                            if (ordinal == 0) {
                                // Linear search: the first item whose id equals the group text
                                // wins. If none matches, item ends as null.
                                Iterator iterator = ((SurveyListStore) surveyStorage.surveyList).getAll().iterator();
                                SurveyItem item;
                                do {
                                    if (!iterator.hasNext()) {
                                        item = null;
                                        break;
                                    }
                                    item = (SurveyItem) iterator.next();
                                } while (!item.id.equals(id));
                                if (item != null) {
                                    String title = item.title;
                                    // A null or blank title is not used, and the fallback is
                                    // returned instead.
                                    if (title != null && !StringChecks.isBlank(title)) {
                                        found = title;
                                    }
                                }
                                if (found == null) {
                                    return displayText;
                                }
                            } else {
                                // Only ordinals 0 and 1 are handled; any other kind throws.
                                if (ordinal != 1) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                Object lookup;
                                // A non-numeric id throws NumberFormatException, and a cache value
                                // of another type throws ClassCastException. Both are caught and
                                // kept as a failure, which is then read as no request, so the
                                // fallback text is shown instead of an error.
                                try {
                                    long parseLong = Long.parseLong(id);
                                    // The parsed id is boxed as a Long key, so the cache map must
                                    // be keyed by Long. An Integer key holding the same number is
                                    // not equal to it and would not be found.
                                    lookup = (AnsweredSurveyStatusRequest) ((Map) ((com.google.android.gms.internal.measurement.c_2) surveyStorage.answerCache).T)
                                            .get(parseLong);
                                } catch (Throwable error) {
                                    lookup = LookupResult.createFailure(error);
                                }
                                AnsweredSurveyStatusRequest request = (AnsweredSurveyStatusRequest) (lookup instanceof ResultFailure
                                        ? null : lookup);
                                Iterable responses;
                                String joined;
                                if (request != null && (responses = request.responses) != null) {
                                    // Answers with null text are dropped and the rest are joined
                                    // with a comma and a space. Example: answers a, null and b
                                    // give "a, b".
                                    ArrayList list = new ArrayList<>();
                                    for (SurveyAnswer answer : (Iterable<SurveyAnswer>) responses) {
                                        String answerText = answer.answer;
                                        if (answerText != null) {
                                            list.add(answerText);
                                        }
                                    }
                                    joined = ListUtils.joinToString(list, ", ", null, null, null, 62);
                                } else {
                                    joined = null;
                                }
                                if (joined == null) {
                                    return displayText;
                                }
                                // If every answer text was null, the join is empty. An empty
                                // string is blank, so the fallback is used.
                                if (!StringChecks.isBlank(joined)) {
                                    found = joined;
                                }
                                if (found == null) {
                                    return displayText;
                                }
                            }
                            displayText = found;
                        }
                    }
                    return displayText;
                }
            // Collects everything that can serve as an accessor with this name. When the
            // property's own name equals the accessor name, the result is the property alone.
            // Otherwise it is the supertype methods of that name combined with the class's own
            // methods.
            case 22:
                {
                    Name accessorName = (Name) argument;
                    Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                    NamedDescriptor property = (PropertyDescriptor) extraValue;
                    List list;
                    if (Intrinsics.areEqual(property.getName(), accessorName)) {
                        list = CollectionsKt.listOf(property);
                    } else {
                        JavaClassMemberScope scope = (JavaClassMemberScope) contextValue;
                        ArrayList ownMethods = JavaClassMemberScope.findMethodsByName(scope, accessorName);
                        list = ListUtils.plus(JavaClassMemberScope.findSupertypeMethodsByName(scope, accessorName), ownMethods);
                    }
                    return list;
                }
            // Case 23 resolves nested classes, enum entries or generated classes inside a Java
            // class scope.
            case 23:
                return findClass((Name) argument);
            // Resolves a top-level class of this package by name. A Kotlin binary class is tried
            // first. It is found through the request's Java class when one is given, and by class
            // id otherwise. A binary class whose header kind is not CLASS makes the lookup
            // synthetic, which returns null. When no Kotlin class resolves, a Java class is used,
            // but only if its parent name is exactly this package.
            case 24:
                {
                    FindClassRequest request = (FindClassRequest) argument;
                    Intrinsics.checkNotNullParameter(request, "request");
                    JavaPackageScope scope = (JavaPackageScope) extraValue;
                    FqName packageName = scope.packageFragment.fqName;
                    Name requestName = request.name;
                    // Example: package a.b and name C give the id a.b.C.
                    ClassId classId = new ClassId(packageName, requestName);
                    androidx.fragment.app.g_2 scopeContext = scope.context;
                    JavaClassElement javaClass = request.javaClass;
                    KotlinClassResult kotlinResult;
                    if (javaClass != null) {
                        KotlinClassFinder classFinder = ((ResolverComponents) ((androidx.fragment.app.g_2) contextValue).F).kotlinClassFinder;
                        Intrinsics.checkNotNullParameter(((ResolverComponents) scopeContext.F).descriptorResolver.getComponents().configuration, "<this>");
                        JvmMetadataVersion metadataVersion = JvmMetadataVersion.INSTANCE;
                        ReflectKotlinClassFinder reflectFinder = (ReflectKotlinClassFinder) classFinder;
                        reflectFinder.getClass();
                        Intrinsics.checkNotNullParameter(metadataVersion, "jvmMetadataVersion");
                        String className = ((ReflectJavaClass) javaClass).getFqName().asString();
                        // The class is loaded by its full name through the finder's class loader.
                        // A class that cannot be loaded, or that createKotlinClass turns down,
                        // gives no Kotlin result.
                        Class loadedClass = ClassLoading.tryLoadClass(reflectFinder.classLoader, className);
                        if (loadedClass != null) {
                            ReflectKotlinClass kotlinClass = SourceFactory.createKotlinClass(loadedClass);
                            if (kotlinClass != null) {
                                kotlinResult = new KotlinClassResult(kotlinClass);
                            } else {
                                kotlinResult = null;
                            }
                        } else {
                            kotlinResult = null;
                        }
                    } else {
                        KotlinClassFinder classFinder = ((ResolverComponents) ((androidx.fragment.app.g_2) contextValue).F).kotlinClassFinder;
                        Intrinsics.checkNotNullParameter(((ResolverComponents) scopeContext.F).descriptorResolver.getComponents().configuration, "<this>");
                        JvmMetadataVersion metadataVersion = JvmMetadataVersion.INSTANCE;
                        kotlinResult = ((ReflectKotlinClassFinder) classFinder).findKotlinClass(classId, metadataVersion);
                    }
                    KotlinJvmBinaryClass binaryClass;
                    if (kotlinResult != null) {
                        binaryClass = kotlinResult.kotlinClass;
                    } else {
                        binaryClass = null;
                    }
                    ClassId binaryClassId;
                    if (binaryClass != null) {
                        binaryClassId = ((ReflectKotlinClass) binaryClass).getClassId();
                    } else {
                        binaryClassId = null;
                    }
                    // A null id means no Kotlin class was found, and the lookup starts as not
                    // found. A nested or local Kotlin class skips this whole block. The result is
                    // then null, with no fallback to a Java class.
                    if (binaryClassId == null || !binaryClassId.isNestedClass() && !binaryClassId.isLocal) {
                        LookupResult lookup = ClassNotFoundResult.INSTANCE;
                        if (binaryClass != null) {
                            ReflectKotlinClass kotlinClass = (ReflectKotlinClass) binaryClass;
                            if ((HeaderKind) kotlinClass.header.kind == HeaderKind.CLASS) {
                                DeserializedDescriptorResolver descriptorResolver = ((ResolverComponents) scopeContext.F).descriptorResolver;
                                descriptorResolver.getClass();
                                ClassData classData = descriptorResolver.readClassData(binaryClass);
                                ClassDescriptor descriptor;
                                // When there is no class data or deserialization gives no
                                // descriptor, the lookup stays not found. The Java path below then
                                // still runs.
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    DeserializationComponents components = descriptorResolver.getComponents();
                                    ClassId kotlinClassId = kotlinClass.getClassId();
                                    descriptor = components.classDeserializer.deserializeClass(kotlinClassId, classData);
                                }
                                if (descriptor != null) {
                                    lookup = new ClassFoundResult(descriptor);
                                }
                            } else {
                                // A header of any other kind counts as synthetic. It resolves to
                                // null, and the Java path is not tried.
                                lookup = SyntheticClassResult.INSTANCE;
                            }
                        }
                        if (lookup instanceof ClassFoundResult) {
                            found = ((ClassFoundResult) lookup).descriptor;
                        } else if (!(lookup instanceof SyntheticClassResult)) {
                            if (!(lookup instanceof ClassNotFoundResult)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // When the request carries no Java class, one is searched for by the
                            // same class id.
                            if (javaClass == null) {
                                javaClass = ((ResolverComponents) ((androidx.fragment.app.g_2) contextValue).F).javaClassFinder.findClass(new ClassRequest(classId, null, 4));
                            }
                            FqName javaClassName;
                            if (javaClass != null) {
                                javaClassName = ((ReflectJavaClass) javaClass).getFqName();
                            } else {
                                javaClassName = null;
                            }
                            // The root name has no parent. A class whose parent name is not
                            // exactly this package is not returned from here, and that includes a
                            // nested class, whose parent is its outer class.
                            if (javaClassName != null && !javaClassName.isRoot()) {
                                FqName parentName = javaClassName.parent();
                                JavaPackageFragment packageFragment = scope.packageFragment;
                                if (Intrinsics.areEqual(parentName, packageFragment.fqName)) {
                                    androidx.fragment.app.g_2 resolverContext;
                                    LazyJavaClass lazyClass = new LazyJavaClass(resolverContext = (androidx.fragment.app.g_2) contextValue, packageFragment, javaClass, null);
                                    ((ResolverCache) ((ResolverComponents) resolverContext.F).resolverCache).getClass();
                                    found = lazyClass;
                                }
                            }
                        }
                    }
                    return found;
                }
            // Qualifiers for the type component at this index. An entry in the index map wins.
            // Otherwise the predefined array is used when the index falls inside it, and anything
            // else gets NONE. Example: with three predefined entries, indexes 0 to 2 read the
            // array, while 3 or -1 give NONE.
            case 25:
                {
                    int index = ((Number) argument).intValue();
                    IndexedQualifiers indexedQualifiers = (IndexedQualifiers) extraValue;
                    TypeQualifiers typeQualifiers;
                    if (indexedQualifiers != null) {
                        Map byIndex = indexedQualifiers.qualifiersByIndex;
                        if (byIndex != null) {
                            // The index is boxed as an Integer key, so the map must be keyed by
                            // Integer.
                            typeQualifiers = (TypeQualifiers) byIndex.get(index);
                            if (typeQualifiers != null) {
                                return typeQualifiers;
                            }
                        }
                    }
                    TypeQualifiers[] predefined = (TypeQualifiers[]) contextValue;
                    if (index >= 0) {
                        Intrinsics.checkNotNullParameter(predefined, "<this>");
                        if (index <= predefined.length - 1) {
                            return predefined[index];
                        }
                    }
                    typeQualifiers = TypeQualifiers.NONE;
                    return typeQualifiers;
                }
            // Decides whether an annotation may supply nullability for this type. A Java
            // annotation passes at once when it is freshly supported as type use or when the
            // applicability is TYPE_PARAMETER_BOUNDS. Otherwise the annotation passes only when
            // the type is a type parameter and the annotation's Target lists TYPE.
            case 26:
                {
                    Intrinsics.checkNotNullParameter(argument, "$this$extractNullability");
                    EnhancementContext enhancement = (EnhancementContext) extraValue;
                    KotlinTypeMarker type = ((TypeAndDefaultQualifiers) contextValue).type;
                    enhancement.getClass();
                    AnnotationDescriptor annotation = (AnnotationDescriptor) argument;
                    if (annotation instanceof ExternalAnnotationDescriptor) {
                        ((ExternalAnnotationDescriptor) annotation).isExternal();
                    }
                    boolean isJavaAnnotation = annotation instanceof JavaAnnotationDescriptor;
                    Object resolverContext = enhancement.resolverContext;
                    if (isJavaAnnotation) {
                        ((ResolverComponents) ((androidx.fragment.app.g_2) resolverContext).F).settings.getClass();
                        if (((JavaAnnotationDescriptor) annotation).isFreshlySupportedTypeUse || (ApplicabilityType) enhancement.applicabilityType == ApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                            return result;
                        }
                    }
                    if (type != null && TypeChecks.isTypeParameter((KotlinType) type)) {
                        AnnotationQualifierResolver qualifierResolver = enhancement.getQualifierResolver();
                        qualifierResolver.getClass();
                        Object targetAnnotation = qualifierResolver.findAnnotation(annotation, JvmAnnotationNames.TARGET_ANNOTATION);
                        int hasTypeTarget;
                        // hasTypeTarget is 1 only when a Target annotation exists, lists at least
                        // one target, and one of those targets is TYPE. A missing Target or an
                        // empty list gives 0.
                        checked: {
                            noMatch: {
                                if (targetAnnotation != null) {
                                    ArrayList targets = qualifierResolver.enumArgumentNames(targetAnnotation, false);
                                    if (!targets.isEmpty()) {
                                        Iterator iterator = targets.iterator();
                                        String target;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break noMatch;
                                            }
                                            target = (String) iterator.next();
                                            HashMap targetNames = AnnotationTargets.targetNames;
                                        } while (!Intrinsics.areEqual(target, "TYPE"));
                                        hasTypeTarget = 1;
                                        break checked;
                                    }
                                }
                            }
                            hasTypeTarget = 0;
                        }
                        if (hasTypeTarget != 0) {
                            ((ResolverComponents) ((androidx.fragment.app.g_2) resolverContext).F).settings.getClass();
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }
                    return result;
                }
            // Splits a type into one component per type argument, each paired with its type
            // parameter. Returns null in these cases: the type is null, it has no constructor or
            // no parameters, or covariance is set and the type is raw. Pairing stops at the
            // shorter of the two lists. Example: two parameters and three arguments give two
            // components.
            case 27:
                {
                    TypeAndDefaultQualifiers component = (TypeAndDefaultQualifiers) argument;
                    Intrinsics.checkNotNullParameter(component, "it");
                    EnhancementContext enhancement = (EnhancementContext) extraValue;
                    boolean isCovariant = enhancement.isCovariant;
                    KotlinTypeMarker type = component.type;
                    if (isCovariant) {
                        RawType rawType;
                        if (type != null) {
                            TypeSystemContext typeSystem = (TypeSystemContext) contextValue;
                            FlexibleType flexibleType = typeSystem.asFlexibleType(type);
                            if (flexibleType != null) {
                                rawType = typeSystem.asRawType(flexibleType);
                            } else {
                                rawType = null;
                            }
                        } else {
                            rawType = null;
                        }
                        if (rawType != null) {
                            return found;
                        }
                    }
                    if (type != null) {
                        TypeSystemContext typeSystem = (TypeSystemContext) contextValue;
                        TypeArgument typeConstructor = typeSystem.typeConstructor(type);
                        if (typeConstructor != null) {
                            Iterable parameters = typeSystem.getParameters(typeConstructor);
                            if (parameters != null) {
                                Iterable arguments = typeSystem.getArguments(type);
                                Iterator parameterIterator = parameters.iterator();
                                Iterator argumentIterator = arguments.iterator();
                                // min only presizes the list. The loop itself stops at whichever
                                // iterator runs out first.
                                int min = Math.min(CollectionUtils.collectionSizeOrDefault(parameters), CollectionUtils.collectionSizeOrDefault(arguments));
                                ArrayList list = new ArrayList<>(min);
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object parameter = parameterIterator.next();
                                    ThemeHost projection = (ThemeHost) argumentIterator.next();
                                    TypeParameterMarker parameterMarker = (TypeParameterMarker) parameter;
                                    boolean isStar = typeSystem.isStarProjection(projection);
                                    DefaultQualifiers defaultQualifiers = component.defaultQualifiers;
                                    TypeAndDefaultQualifiers argumentComponent;
                                    // A star projection has no type of its own. Its component
                                    // carries a null type and only the inherited default
                                    // qualifiers.
                                    if (isStar) {
                                        argumentComponent = new TypeAndDefaultQualifiers(null, defaultQualifiers, parameterMarker);
                                    } else {
                                        KotlinType argumentType = typeSystem.getType(projection);
                                        DefaultQualifierResolver qualifierResolver = enhancement.getQualifierResolver();
                                        Intrinsics.checkNotNullParameter(argumentType, "<this>");
                                        // For a real argument, the defaults found in the
                                        // argument's own annotations are merged over the inherited
                                        // ones.
                                        DefaultQualifiers merged = qualifierResolver.extractAndMergeDefaultQualifiers(defaultQualifiers, argumentType.getAnnotations());
                                        argumentComponent = new TypeAndDefaultQualifiers(argumentType, merged, parameterMarker);
                                    }
                                    list.add(argumentComponent);
                                }
                                found = list;
                            }
                        }
                    }
                    return found;
                }
            // findClass matches only 23, so case 28 takes its enum-entry branch over a
            // deserialized class.
            case 28:
                return findClass((Name) argument);
            // Any case number not listed above ends here. The Throwable argument is not looked at.
            // The Runnable held in context is removed from the handler in extra, so a pending post
            // of it no longer runs.
            default:
                {
                    Throwable cause = (Throwable) argument;
                    ((HandlerContext) extraValue).handler.removeCallbacks((Runnable) contextValue);
                    return unit;
                }
        }
    }
}
