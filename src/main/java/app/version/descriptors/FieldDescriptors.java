/*
 * Declares twelve protobuf-style extensions at class load and adds all of them to a registry on
 * request. Two are singular: an int32 on the header message with default 0, and a TypeProto on the
 * property message. The other ten are repeated AnnotationProto fields on various messages,
 * whatever their field names suggest. Calling registerExtensions loads the class first, so the
 * static block has always filled the fields by then.
 */
package app.version.descriptors;

import messages.AnnotationProto;
import messages.ClassProto;
import messages.EnumEntryProto;
import messages.FunctionProto;
import messages.HeaderProto;
import messages.PackageProto;
import messages.PropertyProto;
import messages.TypeParameterProto;
import messages.TypeProto;
import messages.ValueParameterProto;
import messages.VersionRequirementProto;

import proto.ExtensionRegistry;
import proto.FieldType;
import proto.GeneratedExtension;
import proto.GeneratedMessage;
import proto.MessageFieldType;

public abstract class FieldDescriptors {
    public static final GeneratedExtension defaultIntExtension;
    public static final GeneratedExtension classFlagsExtension;
    public static final GeneratedExtension packageFlagsExtension;
    public static final GeneratedExtension functionFlagsExtension;
    public static final GeneratedExtension propertyFlagsExtension;
    public static final GeneratedExtension typeFlagsExtension;
    public static final GeneratedExtension constructorFlagsExtension;
    public static final GeneratedExtension typeTableExtension;
    public static final GeneratedExtension versionRequirementExtension;
    public static final GeneratedExtension annotationExtension;
    public static final GeneratedExtension enumEntryExtension;
    public static final GeneratedExtension valueParameterExtension;

    /**
     * Adds each extension once, in declaration order.
     */
    public static void registerExtensions(ExtensionRegistry registry) {
        registry.add(defaultIntExtension);
        registry.add(classFlagsExtension);
        registry.add(packageFlagsExtension);
        registry.add(functionFlagsExtension);
        registry.add(propertyFlagsExtension);
        registry.add(typeFlagsExtension);
        registry.add(constructorFlagsExtension);
        registry.add(typeTableExtension);
        registry.add(versionRequirementExtension);
        registry.add(annotationExtension);
        registry.add(enumEntryExtension);
        registry.add(valueParameterExtension);
    }

    static {
        HeaderProto header = HeaderProto.DEFAULT_INSTANCE;
        Integer defaultValue = 0;
        // Singular int32 extension on HeaderProto at field 151 with default 0 and no nested
        // default message.
        defaultIntExtension = GeneratedMessage.newSingularExtension(header, defaultValue, null, 151, FieldType.INT32, Integer.class);
        ClassProto classProto = ClassProto.DEFAULT_INSTANCE;
        AnnotationProto annotation = AnnotationProto.DEFAULT_INSTANCE;
        MessageFieldType messageType = FieldType.MESSAGE;
        // These hold repeated AnnotationProto values. Field 150 recurs on the class, package,
        // function and property messages, which is allowed because extension numbers are counted
        // per extended message.
        classFlagsExtension = GeneratedMessage.newRepeatedExtension(classProto, annotation, 150, messageType, AnnotationProto.class);
        packageFlagsExtension = GeneratedMessage.newRepeatedExtension(PackageProto.DEFAULT_INSTANCE, annotation, 150, messageType, AnnotationProto.class);
        functionFlagsExtension = GeneratedMessage.newRepeatedExtension(FunctionProto.DEFAULT_INSTANCE, annotation, 150, messageType, AnnotationProto.class);
        PropertyProto property = PropertyProto.DEFAULT_INSTANCE;
        propertyFlagsExtension = GeneratedMessage.newRepeatedExtension(property, annotation, 150, messageType, AnnotationProto.class);
        // The property message carries extensions under distinct numbers, 150, 151, 152 and 153,
        // so none of them collide there.
        typeFlagsExtension = GeneratedMessage.newRepeatedExtension(property, annotation, 152, messageType, AnnotationProto.class);
        constructorFlagsExtension = GeneratedMessage.newRepeatedExtension(property, annotation, 153, messageType, AnnotationProto.class);
        TypeProto type = TypeProto.DEFAULT_INSTANCE;
        // Singular TypeProto on PropertyProto at field 151; TypeProto's default instance is passed
        // twice, in both the default and the message slots.
        typeTableExtension = GeneratedMessage.newSingularExtension(property, type, type, 151, messageType, TypeProto.class);
        // The remaining repeated AnnotationProto extensions sit at field 150 on the version
        // requirement, type parameter, enum entry and value parameter messages.
        versionRequirementExtension = GeneratedMessage.newRepeatedExtension(VersionRequirementProto.DEFAULT_INSTANCE, annotation, 150, messageType, AnnotationProto.class);
        annotationExtension = GeneratedMessage.newRepeatedExtension(TypeParameterProto.DEFAULT_INSTANCE, annotation, 150, messageType, AnnotationProto.class);
        enumEntryExtension = GeneratedMessage.newRepeatedExtension(EnumEntryProto.DEFAULT_INSTANCE, annotation, 150, messageType, AnnotationProto.class);
        valueParameterExtension = GeneratedMessage.newRepeatedExtension(ValueParameterProto.DEFAULT_INSTANCE, annotation, 150, messageType, AnnotationProto.class);
    }
}
