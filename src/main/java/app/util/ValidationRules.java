/*
 * Packs many unrelated one-argument functions into a single Function1 class, and each static
 * instance is built with its own kind number. They cover string checks that return Boolean
 * (non-blank, email pattern, or always true) and Boolean pass-through or constant true. They also
 * cover Kotlin reflection helpers that turn a Class, Method or descriptor into a type, a cache
 * map, a KClassImpl, a KPackageImpl or descriptor text, plus small converters for map entries,
 * sequences, lines and coroutine context elements. invoke dispatches on kind and forwards some
 * cases to validate, toBoolean, describeParameter, describeClass and toMetadata, each of which
 * switches on the same kind again.
 */
package app.util;

import android.util.Patterns;

import classifiers.KClassifiers;

import context.ContextElement;

import converters.Converter;

import descriptors.FunctionDescriptor;
import descriptors.PropertyDescriptor;
import descriptors.ValueParameterDescriptor;

import entries.EntryFormat;
import entries.EntryItem;

import formats.Format;

import functions.Function1;

import impl.ValueParameterDescriptorImpl;

import internal.Intrinsics;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.p0_2;
import kotlinx.coroutines.t_2;

import lambdas.Lambda;

import reflect.ClassCaches;
import reflect.KClassImpl;
import reflect.KPackageImpl;
import reflect.KTypeImpl;
import reflect.ReflectionObjectRenderer;
import reflect.RuntimeTypeMapper;

import renderer.DescriptorRenderer;

import sequences.Sequence;

import structure.ReflectClassUtil;

import text.StringsKt;

import types.KotlinType;

// Each instance's kind selects which function body invoke runs.
public final class ValidationRules extends Lambda implements Function1 {
    /**
     * Kind 1 is the only Boolean kind that returns its argument unchanged; kinds 2 and 6 ignore it
     * and return true.
     */
    public static final ValidationRules booleanIdentity = new ValidationRules(1);
    /**
     * Kind 29 is reached through invoke's default branch, as is any kind above 29.
     */
    public static final ValidationRules entryToValues = new ValidationRules(29);
    public static final ValidationRules notBlankString = new ValidationRules(5);
    /**
     * Kind 11 differs from kind 9 (defaultType) only in the flag toMetadata passes to createType:
     * true here, false there.
     */
    public static final ValidationRules nullableDefaultType = new ValidationRules(11);
    public static final ValidationRules iteratorOf = new ValidationRules(22);
    public static final ValidationRules validEmail = new ValidationRules(4);
    public static final ValidationRules typeToString = new ValidationRules(19);
    /**
     * Kind 24 maps any argument to whether it is null; for example null gives true and a string
     * gives false.
     */
    public static final ValidationRules isNullCheck = new ValidationRules(24);
    public static final ValidationRules descriptorToKey = new ValidationRules(16);
    public static final ValidationRules identity = new ValidationRules(23);
    /**
     * Kinds 3, 7 and 8 accept any non-null string and always return true.
     */
    public static final ValidationRules trueForThree = new ValidationRules(3);
    public static final ValidationRules descriptorToSignature = new ValidationRules(17);
    public static final ValidationRules entryToString = new ValidationRules(21);
    public static final ValidationRules classToPackage = new ValidationRules(13);
    public static final ValidationRules trueForTwo = new ValidationRules(2);
    public static final ValidationRules asProducer = new ValidationRules(26);
    public static final ValidationRules trueForSix = new ValidationRules(6);
    public static final ValidationRules trueForEight = new ValidationRules(8);
    public static final ValidationRules trueForSeven = new ValidationRules(7);
    public static final ValidationRules typeToName = new ValidationRules(18);
    public static final ValidationRules returnTypeDescriptor = new ValidationRules(14);
    public static final ValidationRules asElement = new ValidationRules(27);
    public static final ValidationRules classDescriptor = new ValidationRules(15);
    public static final ValidationRules defaultType = new ValidationRules(9);
    public static final ValidationRules lineIdentity = new ValidationRules(25);
    public static final ValidationRules classToClassImpl = new ValidationRules(12);
    /**
     * Kinds 0 and 5 run the same non-blank check.
     */
    public static final ValidationRules notBlank = new ValidationRules(0);
    /**
     * Kind 10 builds a fresh empty ConcurrentHashMap on every call and uses the class only for its
     * null check.
     */
    public static final ValidationRules newCache = new ValidationRules(10);
    public static final ValidationRules classToNameAlt = new ValidationRules(20);
    /**
     * Kind 28 has no static instance here; it returns null for any Throwable.
     */
    public final int kind;

    public ValidationRules(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Called from invoke for kinds 0, 3, 4, 5, 7 and 8; a null string throws before any check
     * runs.
     */
    public final Boolean validate(String str) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "value");
                return Boolean.valueOf(!StringsKt.isBlank(str));
            case 3:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                return Boolean.TRUE;
            case 4:
                Intrinsics.checkNotNullParameter(str, "value");
                // Blank text is rejected before the pattern runs; a value such as "abc" has no @
                // and fails Patterns.EMAIL_ADDRESS.
                if (StringsKt.isBlank(str) || !Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 5:
                Intrinsics.checkNotNullParameter(str, "value");
                return Boolean.valueOf(!StringsKt.isBlank(str));
            case 7:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                return Boolean.TRUE;
            // Kind 8, and any kind without its own case here, accepts every non-null string.
            default:
                Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                return Boolean.TRUE;
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return validate((String) obj);
            case 1:
            case 2:
            case 6:
                // The cast and unboxing need a non-null Boolean; toBoolean then decides whether
                // the value or true comes back.
                return toBoolean(((Boolean) obj).booleanValue());
            case 3:
                return validate((String) obj);
            case 4:
                return validate((String) obj);
            case 5:
                return validate((String) obj);
            case 7:
                return validate((String) obj);
            case 8:
                return validate((String) obj);
            case 9:
                // Kinds 9 and 11 both build a KTypeImpl for the class through toMetadata.
                return toMetadata((Class) obj);
            case 10:
                Intrinsics.checkNotNullParameter((Class) obj, "it");
                return new ConcurrentHashMap();
            case 11:
                return toMetadata((Class) obj);
            case 12:
                Class cls = (Class) obj;
                Intrinsics.checkNotNullParameter(cls, "it");
                return new KClassImpl(cls);
            case 13:
                Class cls2 = (Class) obj;
                Intrinsics.checkNotNullParameter(cls2, "it");
                return new KPackageImpl(cls2);
            case 14:
                // Kind 14 takes a reflected Method and returns ReflectClassUtil's descriptor of
                // its return type, not of the method itself.
                Class returnType = ((Method) obj).getReturnType();
                Intrinsics.checkNotNullExpressionValue(returnType, "it.returnType");
                return ReflectClassUtil.getDesc(returnType);
            case 15:
                return describeClass((Class) obj);
            case 16:
                FunctionDescriptor functionDescriptor = (FunctionDescriptor) obj;
                Intrinsics.checkNotNullParameter(functionDescriptor, "descriptor");
                StringBuilder sb = new StringBuilder();
                // The result reads as the debug rendering, a " | " separator, then the mapped
                // signature; kind 17 does the same for properties.
                sb.append(DescriptorRenderer.DEBUG_TEXT.render(functionDescriptor));
                sb.append(" | ");
                sb.append(RuntimeTypeMapper.mapSignature(functionDescriptor).asString());
                return sb.toString();
            case 17:
                PropertyDescriptor propertyDescriptor = (PropertyDescriptor) obj;
                Intrinsics.checkNotNullParameter(propertyDescriptor, "descriptor");
                StringBuilder sb2 = new StringBuilder();
                sb2.append(DescriptorRenderer.DEBUG_TEXT.render(propertyDescriptor));
                sb2.append(" | ");
                sb2.append(RuntimeTypeMapper.mapPropertySignature(propertyDescriptor).asString());
                return sb2.toString();
            case 18:
                // Kinds 18 and 19 render a parameter's type the same way.
                return describeParameter((ValueParameterDescriptor) obj);
            case 19:
                return describeParameter((ValueParameterDescriptor) obj);
            case 20:
                // Kinds 15 and 20 both return the class descriptor string.
                return describeClass((Class) obj);
            case 21:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                String str = (String) entry.getKey();
                Object value = entry.getValue();
                // Each primitive array needs its own Arrays.toString overload, and Object[] does
                // not match them, so each type is tested in turn; for example key "n" with
                // int[]{1, 2} gives "n=[1, 2]".
                if (value instanceof boolean[]) {
                    value = Arrays.toString((boolean[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(this)");
                } else if (value instanceof char[]) {
                    value = Arrays.toString((char[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(this)");
                } else if (value instanceof byte[]) {
                    value = Arrays.toString((byte[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(this)");
                } else if (value instanceof short[]) {
                    value = Arrays.toString((short[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(this)");
                } else if (value instanceof int[]) {
                    value = Arrays.toString((int[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(this)");
                } else if (value instanceof float[]) {
                    value = Arrays.toString((float[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(this)");
                } else if (value instanceof long[]) {
                    value = Arrays.toString((long[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(this)");
                } else if (value instanceof double[]) {
                    value = Arrays.toString((double[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(this)");
                } else if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    Intrinsics.checkNotNullExpressionValue(value, "toString(this)");
                } else {
                    // Values that are not arrays use their own toString.
                    value = value.toString();
                }
                return str + "=" + value;
            case 22:
                Sequence sequence = (Sequence) obj;
                Intrinsics.checkNotNullParameter(sequence, "it");
                // Kind 22 turns a Sequence into its iterator so that callers can walk it directly.
                return sequence.iterator();
            case 23:
                // Kind 23 returns its argument unchanged through the shared return after the
                // switch.
                break;
            case 24:
                // Replaces the argument with the autoboxed result of the null test, so the final
                // return yields a Boolean.
                obj = obj == null;
                break;
            case 25:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "line");
                // Kind 25 returns the line as is, after rejecting null.
                return str2;
            case 26:
                ContextElement element = (ContextElement) obj;
                // Returns the element only if it is a t_2, and null otherwise; kind 27 does the
                // same for p0_2.
                if (element instanceof t_2) {
                    return (t_2) element;
                }
                return null;
            case 27:
                ContextElement element2 = (ContextElement) obj;
                if (element2 instanceof p0_2) {
                    return (p0_2) element2;
                }
                return null;
            case 28:
                Throwable th = (Throwable) obj;
                // Kind 28 ignores the throwable and always returns null.
                return null;
            // Kind 29 and any unmatched kind pass the entry's value through Converter.convert.
            default:
                EntryItem entryItem = (EntryItem) obj;
                Intrinsics.checkNotNullParameter(entryItem, "entry");
                Format format = EntryFormat.DEFAULT;
                return Converter.convert(entryItem.value);
        }
        // Only kinds 23 and 24 break out of the switch to reach this return.
        return obj;
    }

    /**
     * Kind 1 passes the value through; kinds 2 and 6, the other callers, always get true.
     */
    public final Boolean toBoolean(boolean z) {
        if (this.kind != 1) {
            return Boolean.TRUE;
        }
        return Boolean.valueOf(z);
    }

    /**
     * Both branches are identical; the cast requires a ValueParameterDescriptorImpl, and any other
     * implementation throws ClassCastException.
     */
    public final CharSequence describeParameter(ValueParameterDescriptor valueParameterDescriptor) {
        switch (this.kind) {
            case 18:
                DescriptorRenderer renderer = ReflectionObjectRenderer.RENDERER;
                KotlinType type = ((ValueParameterDescriptorImpl) valueParameterDescriptor).getType();
                Intrinsics.checkNotNullExpressionValue(type, "it.type");
                return ReflectionObjectRenderer.renderType(type);
            default:
                DescriptorRenderer renderer2 = ReflectionObjectRenderer.RENDERER;
                KotlinType type2 = ((ValueParameterDescriptorImpl) valueParameterDescriptor).getType();
                Intrinsics.checkNotNullExpressionValue(type2, "it.type");
                return ReflectionObjectRenderer.renderType(type2);
        }
    }

    /**
     * Kinds 15 and 20 share the same body, so the switch does not change the result.
     */
    public final String describeClass(Class cls) {
        switch (this.kind) {
            case 15:
                Intrinsics.checkNotNullExpressionValue(cls, "it");
                return ReflectClassUtil.getDesc(cls);
            default:
                Intrinsics.checkNotNullExpressionValue(cls, "it");
                return ReflectClassUtil.getDesc(cls);
        }
    }

    /**
     * Kind 9 passes false and every other caller (kind 11) passes true as createType's second
     * argument, with the classifier fetched from ClassCaches.
     */
    public final KTypeImpl toMetadata(Class cls) {
        int i = this.kind;
        if (i != 9) {
            Intrinsics.checkNotNullParameter(cls, "it");
            return KClassifiers.createType(ClassCaches.getOrCreateKotlinClass(cls), true);
        }
        Intrinsics.checkNotNullParameter(cls, "it");
        return KClassifiers.createType(ClassCaches.getOrCreateKotlinClass(cls), false);
    }
}
