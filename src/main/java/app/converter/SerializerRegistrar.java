/*
 * Stateless helper that plays several roles through its interfaces. It registers the crash report
 * encoders on a JSON encoder config, acts as the Kotlin Unit response converter, builds a
 * component through FirebaseMessagingRegistrar, parses JSON values with JsonParsers.parsePair and
 * supplies a Long flag. None of its methods reads or writes instance state, and the class has no
 * fields. DefaultConverterFactory hands out INSTANCE_ONE when a response type is Unit.
 */
package app.converter;

import com.google.android.gms.internal.measurement.a7_2;
import com.google.android.gms.internal.measurement.c7_2;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.List;

import kotlin.Unit;

import encoders.EncoderConfig;

import jsonencoding.JsonEncoderConfig;

import measurement.FlagSupplier;
import measurement.MeasurementFlags;

import crashreport.BinaryImage;
import crashreport.CrashReport;
import crashreport.Event;
import crashreport.EventApplication;
import crashreport.EventDevice;
import crashreport.EventLog;
import crashreport.ExceptionInfo;
import crashreport.Execution;
import crashreport.ExecutionThread;
import crashreport.FilesPayload;
import crashreport.Frame;
import crashreport.OperatingSystem;
import crashreport.Organization;
import crashreport.PayloadFile;
import crashreport.Session;
import crashreport.SessionApplication;
import crashreport.SessionDevice;
import crashreport.Signal;
import crashreport.User;

public final class SerializerRegistrar implements Converter, components.ComponentFactory, FlagSupplier, parsers.ValueParser {

    /**
     * Five shared instances; with no fields they behave the same, so choosing one over another
     * changes only the object identity callers see.
     */
    public static final SerializerRegistrar INSTANCE_ONE;
    public static final SerializerRegistrar INSTANCE_TWO;
    public static final SerializerRegistrar INSTANCE_THREE;
    public static final SerializerRegistrar INSTANCE_FOUR;
    public static final SerializerRegistrar INSTANCE_FIVE;

    static {
        // Static initialization creates all five when the class loads, before any caller can read
        // the fields.
        INSTANCE_ONE   = new SerializerRegistrar();
        INSTANCE_TWO   = new SerializerRegistrar();
        INSTANCE_THREE = new SerializerRegistrar();
        INSTANCE_FOUR  = new SerializerRegistrar();
        INSTANCE_FIVE  = new SerializerRegistrar();
    }

    /**
     * Registers 21 model types, each under both its interface class and its Impl class, with one
     * singleton encoder shared by each pair so either class key maps to the same encoder.
     */
    public void registerEncoders(EncoderConfig encoderConfig) {
        crashreport.CrashReportEncoder reportEncoder = crashreport.CrashReportEncoder.INSTANCE;
        // Casts to JsonEncoderConfig, so passing any other EncoderConfig implementation throws
        // ClassCastException before anything is registered.
        JsonEncoderConfig config = (JsonEncoderConfig) encoderConfig;
        // The report root comes first, and every later pair follows the same interface-then-Impl
        // pattern, so adding a model type means adding both registerEncoder lines with one shared
        // encoder instance.
        config.registerEncoder(CrashReport.class, reportEncoder);
        config.registerEncoder(crashreport.CrashReportImpl.class, reportEncoder);
        // Session and the pairs below it, through SessionDevice, cover the session part of the
        // report.
        Class<Session> sessionType = Session.class;
        crashreport.SessionEncoder sessionEncoder = crashreport.SessionEncoder.INSTANCE;
        config.registerEncoder(sessionType, sessionEncoder);
        config.registerEncoder(crashreport.SessionImpl.class, sessionEncoder);
        Class<SessionApplication> sessionApplicationType = SessionApplication.class;
        crashreport.SessionApplicationEncoder sessionApplicationEncoder = crashreport.SessionApplicationEncoder.INSTANCE;
        config.registerEncoder(sessionApplicationType, sessionApplicationEncoder);
        config.registerEncoder(crashreport.SessionApplicationImpl.class, sessionApplicationEncoder);
        Class<Organization> organizationType = Organization.class;
        crashreport.OrganizationEncoder organizationEncoder = crashreport.OrganizationEncoder.INSTANCE;
        config.registerEncoder(organizationType, organizationEncoder);
        config.registerEncoder(crashreport.OrganizationImpl.class, organizationEncoder);
        Class<User> userType = User.class;
        crashreport.UserEncoder userEncoder = crashreport.UserEncoder.INSTANCE;
        config.registerEncoder(userType, userEncoder);
        config.registerEncoder(crashreport.UserImpl.class, userEncoder);
        Class<OperatingSystem> operatingSystemType = OperatingSystem.class;
        crashreport.OperatingSystemEncoder operatingSystemEncoder = crashreport.OperatingSystemEncoder.INSTANCE;
        config.registerEncoder(operatingSystemType, operatingSystemEncoder);
        config.registerEncoder(crashreport.OperatingSystemImpl.class, operatingSystemEncoder);
        Class<SessionDevice> sessionDeviceType = SessionDevice.class;
        crashreport.SessionDeviceEncoder sessionDeviceEncoder = crashreport.SessionDeviceEncoder.INSTANCE;
        config.registerEncoder(sessionDeviceType, sessionDeviceEncoder);
        config.registerEncoder(crashreport.SessionDeviceImpl.class, sessionDeviceEncoder);
        // Event through EventLog cover the event part, including execution details such as
        // threads, frames, exceptions, signals and binary images.
        Class<Event> eventType = Event.class;
        crashreport.EventEncoder eventEncoder = crashreport.EventEncoder.INSTANCE;
        config.registerEncoder(eventType, eventEncoder);
        config.registerEncoder(crashreport.EventImpl.class, eventEncoder);
        Class<EventApplication> eventApplicationType = EventApplication.class;
        crashreport.EventApplicationEncoder eventApplicationEncoder = crashreport.EventApplicationEncoder.INSTANCE;
        config.registerEncoder(eventApplicationType, eventApplicationEncoder);
        config.registerEncoder(crashreport.EventApplicationImpl.class, eventApplicationEncoder);
        Class<Execution> executionType = Execution.class;
        crashreport.ExecutionEncoder executionEncoder = crashreport.ExecutionEncoder.INSTANCE;
        config.registerEncoder(executionType, executionEncoder);
        config.registerEncoder(crashreport.ExecutionImpl.class, executionEncoder);
        Class<ExecutionThread> threadType = ExecutionThread.class;
        crashreport.ExecutionThreadEncoder threadEncoder = crashreport.ExecutionThreadEncoder.INSTANCE;
        config.registerEncoder(threadType, threadEncoder);
        config.registerEncoder(crashreport.ExecutionThreadImpl.class, threadEncoder);
        Class<Frame> frameType = Frame.class;
        crashreport.FrameEncoder frameEncoder = crashreport.FrameEncoder.INSTANCE;
        config.registerEncoder(frameType, frameEncoder);
        config.registerEncoder(crashreport.FrameImpl.class, frameEncoder);
        Class<ExceptionInfo> exceptionType = ExceptionInfo.class;
        crashreport.ExceptionInfoEncoder exceptionEncoder = crashreport.ExceptionInfoEncoder.INSTANCE;
        config.registerEncoder(exceptionType, exceptionEncoder);
        config.registerEncoder(crashreport.ExceptionInfoImpl.class, exceptionEncoder);
        // AppExitInfo and BuildIdMapping follow the same pairing, even though they are referenced
        // by full package name rather than imported.
        Class<crashreport.AppExitInfo> appExitInfoType = crashreport.AppExitInfo.class;
        crashreport.AppExitInfoEncoder appExitInfoEncoder = crashreport.AppExitInfoEncoder.INSTANCE;
        config.registerEncoder(appExitInfoType, appExitInfoEncoder);
        config.registerEncoder(crashreport.AppExitInfoImpl.class, appExitInfoEncoder);
        Class<Signal> signalType = Signal.class;
        crashreport.SignalEncoder signalEncoder = crashreport.SignalEncoder.INSTANCE;
        config.registerEncoder(signalType, signalEncoder);
        config.registerEncoder(crashreport.SignalImpl.class, signalEncoder);
        Class<BinaryImage> binaryImageType = BinaryImage.class;
        crashreport.BinaryImageEncoder binaryImageEncoder = crashreport.BinaryImageEncoder.INSTANCE;
        config.registerEncoder(binaryImageType, binaryImageEncoder);
        config.registerEncoder(crashreport.BinaryImageImpl.class, binaryImageEncoder);
        Class<crashreport.BuildIdMapping> buildIdMappingType = crashreport.BuildIdMapping.class;
        crashreport.BuildIdMappingEncoder buildIdMappingEncoder = crashreport.BuildIdMappingEncoder.INSTANCE;
        config.registerEncoder(buildIdMappingType, buildIdMappingEncoder);
        config.registerEncoder(crashreport.BuildIdMappingImpl.class, buildIdMappingEncoder);
        Class<EventDevice> eventDeviceType = EventDevice.class;
        crashreport.EventDeviceEncoder eventDeviceEncoder = crashreport.EventDeviceEncoder.INSTANCE;
        config.registerEncoder(eventDeviceType, eventDeviceEncoder);
        config.registerEncoder(crashreport.EventDeviceImpl.class, eventDeviceEncoder);
        Class<EventLog> eventLogType = EventLog.class;
        crashreport.EventLogEncoder eventLogEncoder = crashreport.EventLogEncoder.INSTANCE;
        config.registerEncoder(eventLogType, eventLogEncoder);
        config.registerEncoder(crashreport.EventLogImpl.class, eventLogEncoder);
        // FilesPayload and PayloadFile are registered last, as the file payload pair.
        Class<FilesPayload> filesPayloadType = FilesPayload.class;
        crashreport.FilesPayloadEncoder filesPayloadEncoder = crashreport.FilesPayloadEncoder.INSTANCE;
        config.registerEncoder(filesPayloadType, filesPayloadEncoder);
        config.registerEncoder(crashreport.FilesPayloadImpl.class, filesPayloadEncoder);
        Class<PayloadFile> payloadFileType = PayloadFile.class;
        crashreport.PayloadFileEncoder payloadFileEncoder = crashreport.PayloadFileEncoder.INSTANCE;
        config.registerEncoder(payloadFileType, payloadFileEncoder);
        config.registerEncoder(crashreport.PayloadFileImpl.class, payloadFileEncoder);
    }

    /**
     * Unit converter: it closes the body without reading it. A body that is not a ResponseBody
     * throws ClassCastException, and a null one throws NullPointerException.
     */
    @Override public Object convert(Object obj) {
        ((http.ResponseBody) obj).close();
        // Unit.INSTANCE is returned rather than null, so callers typed for Unit get a non-null
        // value.
        return Unit.INSTANCE;
    }

    /**
     * Component factory role: returns whatever FirebaseMessagingRegistrar's static lambda builds
     * from the container, adding no logic of its own.
     */
    @Override public Object create(components.ComponentContainer container) { return FirebaseMessagingRegistrar._lambda$getComponents$0$FirebaseMessagingRegistrar(container); }

    /**
     * Unlike UtilityAdapter.parse, this does not peek at the next token; every input goes straight
     * to JsonParsers.parsePair with the same scale.
     */
    @Override public Object parse(json.JsonReader jsonReader, float scale) throws json.JsonParseException {
        return parsers.JsonParsers.parsePair(jsonReader, scale);
    }

    /**
     * Evaluates a7_2.S.b(), where the getClass call throws NullPointerException if that result is
     * null, then unboxes c7_2.f.b() to long; the Object return type boxes it again as a Long.
     */
    @Override public Object readLong() {
        List flags = MeasurementFlags.ALL;
        ((c7_2) a7_2.S.b()).getClass();
        // A null Long here throws NullPointerException on unboxing rather than returning null.
        return ((Long) c7_2.f.b()).longValue();
    }
}
