/*
 * Stateless helper whose methods serve unrelated interfaces. They provide index checks, Kotlin
 * function and scope descriptor builders, a mapping from Java reflection types to JavaType
 * wrappers, the Void response converter, flexible type creation, Task-to-Bundle unwrapping, JSON
 * point parsing, a predicate, a Long flag read and String-to-bytes conversion. The class has no
 * fields, so its six shared instances behave alike; DefaultConverterFactory uses INSTANCE_ONE for
 * Void responses.
 */
package app.converter;

import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;

import checks.NullChecks;

import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.EmptyList;
import collections.IndexedIterable;
import collections.IndexedValue;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.c7_2;

import descriptorimpl.Scope;
import descriptorimpl.ValueParameter;

import descriptors.TypeParameterDescriptor;

import flexible.FlexibleTypeFactory;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import measurement.FlagSupplier;
import measurement.MeasurementFlags;

import proto.TypeProto;

import tasks.Task;

import types.FlexibleType;
import types.SimpleType;
import types.Variance;

public final class UtilityAdapter implements Converter, serialization.ByteConverter, FlagSupplier, parsers.ValueParser, predicates.Factory, mapping.ObjectMapper, tasks.Continuation, deserialization.Resolver {

    public static final UtilityAdapter INSTANCE_ONE;
    public static final UtilityAdapter INSTANCE_TWO;
    public static final UtilityAdapter INSTANCE_THREE;
    public static final UtilityAdapter INSTANCE_FOUR;
    public static final UtilityAdapter INSTANCE_FIVE;
    public static final UtilityAdapter INSTANCE_SIX;

    static {
        INSTANCE_ONE   = new UtilityAdapter();
        INSTANCE_TWO   = new UtilityAdapter();
        INSTANCE_THREE = new UtilityAdapter();
        INSTANCE_FOUR  = new UtilityAdapter();
        INSTANCE_FIVE  = new UtilityAdapter();
        INSTANCE_SIX   = new UtilityAdapter();
    }

    /**
     * An element index must lie in 0..size-1; with size 3, index 3 throws
     * IndexOutOfBoundsException, and so does every index when size is 0.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(text.Strings.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * A position index may equal size, as an insertion point does; with size 3, indexes 0 to 3
     * pass and 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(text.Strings.concat("index: ", index, ", size: ", size));
        }
    }

    /**
     * Checks bounds before order: fromIndex 2, toIndex 1, size 5 passes the bounds test and then
     * throws IllegalArgumentException, while equal indexes pass as an empty range. fromIndex 0
     * with toIndex -1 also ends in IllegalArgumentException, because only fromIndex is tested for
     * being negative.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        throw new IllegalArgumentException(text.Strings.concat("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
    }

    /**
     * Builds an abstract function descriptor for functionClass, turning in-variance type
     * parameters into value parameters in order and making the default type of the last declared
     * type parameter the return type; for in P1, in P2, out R it takes p1 and p2 and returns R.
     */
    public static functions.FunctionDescriptor createFunctionDescriptor(functions.FunctionClass functionClass, boolean isSuspend) {
        NullChecks.checkParameter(functionClass, "functionClass");
        functions.FunctionDescriptor descriptor = new functions.FunctionDescriptor(functionClass, null, descriptors.DescriptorKind.DECLARATION, isSuspend);
        Scope receiverScope = functionClass.getScope();
        EmptyList emptyList = EmptyList.INSTANCE;
        ArrayList arrayList = new ArrayList();
        List<TypeParameterDescriptor> declaredTypeParameters = functionClass.declaredTypeParameters;
        Iterator<TypeParameterDescriptor> it = declaredTypeParameters.iterator();
        // Only the leading "in" type parameters become value parameters.
        while (it.hasNext()) {
            TypeParameterDescriptor next = it.next();
            if (next.getVariance() != Variance.IN_VARIANCE) {
                // For in P1, out R, in P2, only p1 is produced, since the loop breaks at R.
                break;
            }
            arrayList.add(next);
        }
        IndexedIterable indexedParameters = CollectionUtils.withIndex(arrayList);
        // sizeOrDefault only sets the list's initial capacity; the loop below fills it.
        ArrayList valueParameters = new ArrayList(CollectionSizes.sizeOrDefault(indexedParameters));
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) indexedParameters) {
            int index = indexedValue.index;
            TypeParameterDescriptor typeParameter = (TypeParameterDescriptor) indexedValue.value;
            String name = typeParameter.getName().asString();
            NullChecks.checkValue(name, "typeParameter.name.asString()");
            // T and E get fixed names, and all other names are lowercased with Locale.ROOT so the
            // result does not depend on the device locale, e.g. P1 becomes p1.
            if (NullChecks.equalsValue(name, "T")) {
                name = "instance";
            } else if (NullChecks.equalsValue(name, "E")) {
                name = "receiver";
            } else {
                name = name.toLowerCase(Locale.ROOT);
                NullChecks.checkValue(name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }
            annotations.Annotations parameterAnnotations = shared.Instances.EMPTY_ANNOTATIONS;
            names.Identifier identifier = names.Identifier.of(name);
            SimpleType defaultType = typeParameter.getDefaultType();
            NullChecks.checkValue(defaultType, "typeParameter.defaultType");
            descriptors.SourceElement sourceElement = descriptors.SourceElements.NO_SOURCE;
            valueParameters.add(new ValueParameter(descriptor, null, index, parameterAnnotations, identifier, defaultType, false, false, false, null, sourceElement));
        }
        descriptor.initialize(null, receiverScope, emptyList, emptyList, valueParameters, ((TypeParameterDescriptor) CollectionUtils.last(declaredTypeParameters)).getDefaultType(), descriptors.Modality.ABSTRACT, descriptors.Visibilities.VISIBILITY_DEFAULT);
        // Marks the value parameter names as generated rather than declared.
        descriptor.synthesizedParameterNames = true;
        return descriptor;
    }

    /**
     * Checks three arguments for null and builds a ScopesHolder; scopeFactory is passed on without
     * a check.
     */
    public static descriptors.ScopesHolder createClassDescriptor(scopes.ScopeFactory scopeFactory, app.levels.KotlinType classDescriptor, storage.StorageManager storageManager, refinement.TypeRefiner kotlinTypeRefinerForOwnerModule) {
        NullChecks.checkParameter(classDescriptor, "classDescriptor");
        NullChecks.checkParameter(storageManager, "storageManager");
        NullChecks.checkParameter(kotlinTypeRefinerForOwnerModule, "kotlinTypeRefinerForOwnerModule");
        return new descriptors.ScopesHolder(classDescriptor, storageManager, scopeFactory, kotlinTypeRefinerForOwnerModule);
    }

    /**
     * Primitive classes are tested first because they are also Class instances and would otherwise
     * become classifier types. int.class becomes primitive, String[].class or a generic array
     * becomes an array type, and ? extends Number becomes a wildcard. Anything else, such as
     * List<String>, becomes a classifier type.
     */
    public static javatypes.JavaType fromJavaType(Type type) {
        NullChecks.checkParameter(type, "type");
        if ((type instanceof Class) && ((Class) type).isPrimitive()) {
            return new javatypes.PrimitiveJavaType((Class) type);
        }
        return ((type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray()))
                ? new javatypes.ArrayJavaType(type) : type instanceof WildcardType ? new javatypes.WildcardJavaType((WildcardType) type) : new javatypes.ClassifierJavaType(type);
    }

    /**
     * Void converter: closes the body unread and returns null.
     */
    @Override public Object convert(Object obj) {
        ((http.ResponseBody) obj).close();
        return null;
    }

    /**
     * Only the kotlin.jvm.PlatformType id is understood, and any other id produces an error type
     * carrying the id and both bounds as strings. With the IS_RAW extension the bounds form a
     * RawType; without it they form a plain flexible type.
     */
    @Override public FlexibleType createFlexibleType(TypeProto proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
        NullChecks.checkParameter(proto, "proto");
        NullChecks.checkParameter(flexibleId, "flexibleId");
        NullChecks.checkParameter(lowerBound, "lowerBound");
        NullChecks.checkParameter(upperBound, "upperBound");
        if (!NullChecks.equalsValue(flexibleId, "kotlin.jvm.PlatformType")) {
            return errors.ErrorTypes.create(errors.ErrorKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
        }
        return proto.hasExtension(jvmproto.JvmExtensions.IS_RAW) ? new raw.RawType(lowerBound, upperBound) : FlexibleTypeFactory.create(lowerBound, upperBound);
    }

    /**
     * A successful task yields its result cast to Bundle; otherwise it throws IOException
     * SERVICE_NOT_AVAILABLE with the task's exception as cause.
     */
    @Override public Object getBundle(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        // Logs only when debug level 3 is enabled for tag Rpc; 22 is the length of the fixed
        // prefix, and a null exception prints as null.
        if (Log.isLoggable("Rpc", 3)) {
            String message = String.valueOf(task.getException());
            StringBuilder builder = new StringBuilder(message.length() + 22);
            builder.append("Error making request: ");
            builder.append(message);
            Log.d("Rpc", builder.toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    /**
     * Token codes 1 and 3 go to JsonParsers.parsePair, and code 7 reads two doubles as x and y,
     * each scaled. Any other code throws IllegalArgumentException naming the token.
     */
    @Override
    public Object parse(json.JsonReader jsonReader, float scale) throws json.JsonParseException {
        int token = jsonReader.peek();
        if (token == 1) {
            return parsers.JsonParsers.parsePair(jsonReader, scale);
        }
        if (token == 3) {
            return parsers.JsonParsers.parsePair(jsonReader, scale);
        }
        if (token != 7) {
            throw new IllegalArgumentException("Cannot convert json to point. Next token is ".concat(text.Strings.tokenName(token)));
        }
        // Each double is narrowed to float before scaling, so values 3 and 4 with scale 2 give
        // PointF(6, 8).
        PointF pointF = new PointF(((float) jsonReader.nextDouble()) * scale, ((float) jsonReader.nextDouble()) * scale);
        // Skips any values after the second, such as a third coordinate, so the reader ends past
        // them.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        return pointF;
    }

    /**
     * Returns false for every input, null included, so nothing is skipped.
     */
    @Override
    public boolean shouldSkip(Object obj) { return false; }

    /**
     * Same as SerializerRegistrar.readLong but reads c7_2.l. A null from a7_2.S.b() fails at
     * getClass and a null Long fails on unboxing, both with NullPointerException.
     */
    @Override
    public Object readLong() {
        List flags = MeasurementFlags.ALL;
        ((c7_2) a7_2.S.b()).getClass();
        return ((Long) c7_2.l.b()).longValue();
    }

    /**
     * Encodes with the platform default charset; an argument that is not a String throws
     * ClassCastException.
     */
    @Override public Object toBytes(Object obj) { return ((String) obj).getBytes(); }
}
