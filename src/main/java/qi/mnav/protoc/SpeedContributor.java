/*
 * Defines two protocol-buffer message types with their builders: a Speed record holding a drive
 * identifier, a timestamp and a repeated list of Gps fixes, and a Gps fix holding latitude,
 * longitude, heading, speed, timestamp, accuracy and altitude. Wire bytes enter through each
 * type's PARSER, which runs a private stream constructor that reads tags into fields and records
 * present fields in a bit mask. Builders collect values through setters and pass them to a new
 * message in buildPartial. The static block at the end builds the schema descriptor and fills the
 * static descriptor and accessor-table fields that getDescriptor and reflective access read.
 * Messages expose no setters, so each one caches its serialized size and its required-field check
 * after the first computation.
 */
package qi.mnav.protoc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the schema-wide static state and the nested message types; the private constructor
 * below keeps it from being instantiated.
 */
public final class SpeedContributor {

    /**
     * Descriptor of the Speed message, assigned once by the assigner in the static block at the
     * end of this class; every getDescriptor and accessor-table lookup for Speed reads this field.
     */
    static Descriptors.Descriptor internal_static_qi_mnav_protoc_Speed_descriptor;
    /**
     * Reflection table for Speed, built in the static block from the descriptor and the property
     * names; it resolves accessor methods lazily on first use.
     */
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_qi_mnav_protoc_Speed_fieldAccessorTable;
    /**
     * Descriptor of the nested Gps type, taken from the Speed descriptor's first nested type
     * during static initialization.
     */
    static Descriptors.Descriptor internal_static_qi_mnav_protoc_Speed_Gps_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_qi_mnav_protoc_Speed_Gps_fieldAccessorTable;
    /**
     * Root file descriptor built from the serialized schema data in the static block; the two
     * message descriptors above are looked up inside it.
     */
    static Descriptors.FileDescriptor descriptor;


    private SpeedContributor() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {

    }

    /**
     * Returns the file descriptor assigned during static initialization of this class, so it is
     * non-null once any static member here has been touched.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }


    /**
     * Read-only view shared by Speed and Speed.Builder, so code that only reads fields can accept
     * either a finished message or a builder in progress.
     */
    public interface SpeedOrBuilder extends com.google.protobuf.MessageOrBuilder {

        boolean hasDriveId();

        String getDriveId();
        com.google.protobuf.ByteString getDriveIdBytes();

        java.util.List<Speed.Gps> getGpsDataList();

        Speed.Gps getGpsData(int index);

        int getGpsDataCount();

        java.util.List<? extends Speed.GpsOrBuilder> getGpsDataOrBuilderList();

        Speed.GpsOrBuilder getGpsDataOrBuilder(
                int index);

        boolean hasTimeStamp();

        long getTimeStamp();
    }

    /**
     * Immutable message holding one drive's identifier, its timestamp and an ordered list of Gps
     * fixes; instances come from PARSER, from Builder.build/buildPartial, or from the shared
     * default instance.
     */
    public static final class Speed extends
            com.google.protobuf.GeneratedMessage
            implements SpeedOrBuilder {

        /**
         * Used by buildPartial, which assigns the field values and presence bits after this
         * constructor returns; only the builder's unknown fields are taken here, and the -1 memo
         * values mark both caches as not yet computed.
         */
        private Speed(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the shared default instance; the boolean is ignored, and the field
         * defaults are set afterwards by the static initFields call near the end of Speed.
         */
        private Speed(boolean noInit) {
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Single shared empty message; Builder.mergeFrom compares against it by identity to skip
         * merging, and clearDriveId reads its empty identifier.
         */
        private static final Speed defaultInstance = new Speed(true);

        public static Speed getDefaultInstance() {
            return defaultInstance;
        }

        public Speed getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Fields whose tags this schema does not recognize, kept from parsing or from the builder
         * and written back after the known fields, so a parse-then-write round trip keeps them.
         */
        private final UnknownFieldSet unknownFields;

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public static final int DRIVEID_FIELD_NUMBER = 1;
        /**
         * Presence bits for the message: 0x1 means driveId was set and 0x2 means timeStamp was
         * set. The gpsData list has no bit; its presence is its size. Builder uses a different
         * layout and buildPartial remaps it.
         */
        int bitField0_;
        /**
         * Holds either a String or a ByteString; parsing stores raw bytes, and the two getters
         * below swap in the other form lazily and cache it.
         */
        Object driveId_;
        public static final int GPSDATA_FIELD_NUMBER = 2;
        /**
         * After construction this is either the shared empty list or an unmodifiable wrapper, so
         * callers of getGpsDataList cannot change a finished message.
         */
        List<Gps> gpsData_;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        long timeStamp_;
        /**
         * Tri-state cache for isInitialized: -1 not yet checked, 0 missing a required field, 1
         * complete.
         */
        private byte memoizedIsInitialized;
        /**
         * Cached byte count from getSerializedSize; -1 means not yet computed.
         */
        private int memoizedSerializedSize;
        private static final long serialVersionUID = 0L;

        public static Descriptors.Descriptor
        getDescriptor() {
            return internal_static_qi_mnav_protoc_Speed_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table binds the descriptor fields to this class's and Builder's methods
            // by name on first call; later calls return the already bound table.
            return internal_static_qi_mnav_protoc_Speed_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Speed.class, Builder.class);
        }

        /**
         * Stateless parser shared by all parseFrom helpers. parsePartialFrom does not check
         * required fields; the parseFrom and parseDelimitedFrom entry points of AbstractParser add
         * that check and throw InvalidProtocolBufferException for an incomplete message.
         */
        public static Parser<Speed> PARSER =
                new com.google.protobuf.AbstractParser<Speed>() {
                    public Speed parsePartialFrom(
                            CodedInputStream input,
                            ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Speed(input, extensionRegistry);
                    }
                };

        public Parser<Speed> getParserForType() {
            return PARSER;
        }

        /**
         * Read-only view shared by Gps and Gps.Builder.
         */
        public interface GpsOrBuilder extends com.google.protobuf.MessageOrBuilder {

            boolean hasLat();

            double getLat();


            boolean hasLon();

            double getLon();


            boolean hasHeadingAngle();

            float getHeadingAngle();


            boolean hasSpeed();

            int getSpeed();


            boolean hasTimeStamp();

            long getTimeStamp();


            boolean hasAccuracy();

            float getAccuracy();


            boolean hasAltitude();

            double getAltitude();
        }

        /**
         * Immutable message for one position fix. Latitude, longitude, speed and timestamp must be
         * present for isInitialized to pass; heading, accuracy and altitude may be absent.
         */
        public static final class Gps extends
                com.google.protobuf.GeneratedMessage
                implements GpsOrBuilder {

            /**
             * Called from buildPartial, which fills every field and the presence mask afterwards;
             * only the unknown fields are copied here.
             */
            private Gps(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
                super(builder);
                this.unknownFields = builder.getUnknownFields();
            }

            /**
             * Constructor for the shared default instance; the flag is ignored and the static
             * initFields call near the end of Gps sets the defaults.
             */
            private Gps(boolean noInit) {
                this.unknownFields = UnknownFieldSet.getDefaultInstance();
            }


            private static final long serialVersionUID = 0L;
            private static final Gps defaultInstance = new Gps(true);

            public static Gps getDefaultInstance() {
                return defaultInstance;
            }

            public Gps getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * Unrecognized fields read during parsing, written back after the known fields by
             * writeTo and counted by getSerializedSize.
             */
            private final UnknownFieldSet unknownFields;

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public static final int LAT_FIELD_NUMBER = 1;
            /**
             * Presence bits in field-number order: 0x1 lat, 0x2 lon, 0x4 headingAngle, 0x8 speed,
             * 0x10 timeStamp, 0x20 accuracy, 0x40 altitude. Builder uses the same layout, so
             * buildPartial copies bits one to one.
             */
            int bitField0_;
            double lat_;
            public static final int LON_FIELD_NUMBER = 2;
            double lon_;
            public static final int HEADINGANGLE_FIELD_NUMBER = 3;
            float headingAngle_;
            public static final int SPEED_FIELD_NUMBER = 4;
            int speed_;
            public static final int TIMESTAMP_FIELD_NUMBER = 5;
            long timeStamp_;
            public static final int ACCURACY_FIELD_NUMBER = 6;
            float accuracy_;
            public static final int ALTITUDE_FIELD_NUMBER = 7;
            double altitude_;
            /**
             * Tri-state isInitialized cache: -1 unknown, 0 incomplete, 1 complete.
             */
            private byte memoizedIsInitialized = -1;
            /**
             * Cached serialized size; -1 until getSerializedSize first runs.
             */
            private int memoizedSerializedSize = -1;

            public static Descriptors.Descriptor
            getDescriptor() {
                return internal_static_qi_mnav_protoc_Speed_Gps_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_qi_mnav_protoc_Speed_Gps_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Gps.class, Builder.class);
            }

            /**
             * Parser for a standalone Gps; Speed also passes it to readMessage to decode each
             * embedded fix.
             */
            public static Parser<Gps> PARSER =
                    new com.google.protobuf.AbstractParser<Gps>() {
                        public Gps parsePartialFrom(
                                CodedInputStream input,
                                ExtensionRegistryLite extensionRegistry)
                                throws InvalidProtocolBufferException {
                            return new Gps(input, extensionRegistry);
                        }
                    };

            public Parser<Gps> getParserForType() {
                return PARSER;
            }

            /**
             * Tests one bit of the presence mask; for example a mask of 0x0B (lat, lon, speed)
             * gives hasLat true and hasHeadingAngle false.
             */
            public boolean hasLat() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }


            /**
             * Returns 0 when the field was never set, so a real zero is told apart from an absent
             * value only through hasLat.
             */
            public double getLat() {
                return lat_;
            }

            public boolean hasLon() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }


            public double getLon() {
                return lon_;
            }

            public boolean hasHeadingAngle() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }


            public float getHeadingAngle() {
                return headingAngle_;
            }

            public boolean hasSpeed() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }


            public int getSpeed() {
                return speed_;
            }

            public boolean hasTimeStamp() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }


            public long getTimeStamp() {
                return timeStamp_;
            }

            public boolean hasAccuracy() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }


            public float getAccuracy() {
                return accuracy_;
            }

            public boolean hasAltitude() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * <code>optional double altitude = 7;</code>
             */
            public double getAltitude() {
                return altitude_;
            }

            /**
             * Puts every field at its type default before parsing, so a field missing from the
             * input reads as zero while its presence bit stays clear.
             */
            private void initFields() {
                lat_ = 0D;
                lon_ = 0D;
                headingAngle_ = 0F;
                speed_ = 0;
                timeStamp_ = 0L;
                accuracy_ = 0F;
                altitude_ = 0D;
            }

            /**
             * Checks only the four required fields: latitude, longitude, speed and timestamp. The
             * result is cached in memoizedIsInitialized, since a finished message has no setters
             * that could change it.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized != -1) {
                    return isInitialized == 1;
                }

                if (!hasLat()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasLon()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasSpeed()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                if (!hasTimeStamp()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes only fields whose presence bit is set, in ascending field-number order, then
             * appends the unknown fields, so a value that was never set is not written even if it
             * equals zero.
             */
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Computes and caches the size before writing, so any later size request for this
                // message returns the stored value.
                getSerializedSize();
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeDouble(1, lat_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeDouble(2, lon_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    output.writeFloat(3, headingAngle_);
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    output.writeInt32(4, speed_);
                }
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    output.writeInt64(5, timeStamp_);
                }
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    output.writeFloat(6, accuracy_);
                }
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    output.writeDouble(7, altitude_);
                }
                getUnknownFields().writeTo(output);
            }

            /**
             * Sums tag plus payload for each present field. For example with lat, lon, speed 60
             * and timeStamp 1000: each double is 1 tag byte plus 8 = 9, speed is 1 plus a 1-byte
             * varint = 2, timestamp is 1 plus a 2-byte varint = 3, total 23.
             */
            public int getSerializedSize() {
                int size = memoizedSerializedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream
                            .computeDoubleSize(1, lat_);
                }
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream
                            .computeDoubleSize(2, lon_);
                }
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    size += CodedOutputStream
                            .computeFloatSize(3, headingAngle_);
                }
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    size += CodedOutputStream
                            .computeInt32Size(4, speed_);
                }
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    size += CodedOutputStream
                            .computeInt64Size(5, timeStamp_);
                }
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    size += CodedOutputStream
                            .computeFloatSize(6, accuracy_);
                }
                if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    size += CodedOutputStream
                            .computeDoubleSize(7, altitude_);
                }
                size += getUnknownFields().getSerializedSize();
                memoizedSerializedSize = size;
                return size;
            }

            /**
             * Java serialization writes the superclass's replacement object, which carries the
             * wire-format bytes, instead of these fields.
             */
            protected Object writeReplace() throws java.io.ObjectStreamException {
                return super.writeReplace();
            }

            /**
             * Stream parsing constructor reached through PARSER. It reads tags until end of input,
             * fills the matching field and sets its presence bit; if a field number appears more
             * than once, the last value read wins.
             */
            private Gps(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Defaults must be in place before the loop, since fields absent from the input
                // are never assigned there.
                initFields();
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag is the field number shifted left three bits ORed with the wire
                        // type; readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags not listed below are stored in the unknown-field set;
                                // parseUnknownField returns false on an end-group tag, which also
                                // ends this message.
                                if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 9 = (1 << 3) | 1: field 1 with the 64-bit fixed wire type, read as a
                            // double.
                            case 9: {
                                bitField0_ |= 0x00000001;
                                lat_ = input.readDouble();
                                break;
                            }
                            // 17 = (2 << 3) | 1: field 2 as a 64-bit double.
                            case 17: {
                                bitField0_ |= 0x00000002;
                                lon_ = input.readDouble();
                                break;
                            }
                            // 29 = (3 << 3) | 5: field 3 with the 32-bit fixed wire type, read as
                            // a float.
                            case 29: {
                                bitField0_ |= 0x00000004;
                                headingAngle_ = input.readFloat();
                                break;
                            }
                            // 32 = (4 << 3) | 0: field 4 as a varint int32.
                            case 32: {
                                bitField0_ |= 0x00000008;
                                speed_ = input.readInt32();
                                break;
                            }
                            // 40 = (5 << 3) | 0: field 5 as a varint int64.
                            case 40: {
                                bitField0_ |= 0x00000010;
                                timeStamp_ = input.readInt64();
                                break;
                            }
                            // 53 = (6 << 3) | 5: field 6 as a 32-bit float.
                            case 53: {
                                bitField0_ |= 0x00000020;
                                accuracy_ = input.readFloat();
                                break;
                            }
                            // 57 = (7 << 3) | 1: field 7 as a 64-bit double.
                            case 57: {
                                bitField0_ |= 0x00000040;
                                altitude_ = input.readDouble();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so callers such as Builder.mergeFrom can
                    // still use the fields read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Lower-level read errors are rethrown as the protocol exception type, with
                    // the partial message attached in the same way.
                    throw new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this);
                } finally {
                    // Runs on both success and failure, so the unfinished message attached to an
                    // exception also carries the unknown fields collected so far.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Every parseFrom overload delegates to PARSER, which parses and then rejects a
             * message missing any required field.
             */
            public static Gps parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Gps parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Gps parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Gps parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Gps parseFrom(InputStream input)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(input);
            }

            public static Gps parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Reads a varint length prefix and then exactly that many bytes, so several messages
             * can be read one after another from one stream; the library returns null when the
             * stream is already at its end.
             */
            public static Gps parseDelimitedFrom(InputStream input)
                    throws InvalidProtocolBufferException {
                return PARSER.parseDelimitedFrom(input);
            }

            public static Gps parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
            }

            public static Gps parseFrom(
                    CodedInputStream input)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(input);
            }

            public static Gps parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            /**
             * Fresh builder with no fields set.
             */
            public static Builder newBuilder() {
                return Builder.create();
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Builder that starts with every field present in the prototype, including its unknown
             * fields.
             */
            public static Builder newBuilder(Gps prototype) {
                return newBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                return newBuilder(this);
            }

            /**
             * Builder attached to a parent builder; its onChanged calls notify that parent when
             * this Gps is edited as part of a larger builder.
             */
            protected Builder newBuilderForType(
                    BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            /**
             * Mutable counterpart of Gps with the same presence-bit layout; setters mark a field
             * present, clear methods unmark it and restore the default.
             */
            public static final class Builder extends
                    com.google.protobuf.GeneratedMessage.Builder<Builder>
                    implements GpsOrBuilder {
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return internal_static_qi_mnav_protoc_Speed_Gps_descriptor;
                }

                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return internal_static_qi_mnav_protoc_Speed_Gps_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    Gps.class, Builder.class);
                }

                /**
                 * Resets every field to its default and clears each presence bit, so build will
                 * fail until the required fields are set again.
                 */
                public Builder clear() {
                    super.clear();
                    lat_ = 0D;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    lon_ = 0D;
                    bitField0_ = (bitField0_ & ~0x00000002);
                    headingAngle_ = 0F;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    speed_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000008);
                    timeStamp_ = 0L;
                    bitField0_ = (bitField0_ & ~0x00000010);
                    accuracy_ = 0F;
                    bitField0_ = (bitField0_ & ~0x00000020);
                    altitude_ = 0D;
                    bitField0_ = (bitField0_ & ~0x00000040);
                    return this;
                }

                /**
                 * Snapshots the current state with buildPartial and merges it into a new builder,
                 * so a copy can be taken even while required fields are missing.
                 */
                public Builder clone() {
                    return create().mergeFrom(buildPartial());
                }

                public Descriptors.Descriptor
                getDescriptorForType() {
                    return internal_static_qi_mnav_protoc_Speed_Gps_descriptor;
                }

                public Gps getDefaultInstanceForType() {
                    return Gps.getDefaultInstance();
                }

                /**
                 * Like buildPartial, but throws an uninitialized-message exception when latitude,
                 * longitude, speed or timestamp is missing.
                 */
                public Gps build() {
                    Gps result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies every value but carries over only the set presence bits; a field never
                 * set keeps its default value and stays absent in the result.
                 */
                public Gps buildPartial() {
                    Gps result = new Gps(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        to_bitField0_ |= 0x00000001;
                    }
                    result.lat_ = lat_;
                    if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                        to_bitField0_ |= 0x00000002;
                    }
                    result.lon_ = lon_;
                    if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                        to_bitField0_ |= 0x00000004;
                    }
                    result.headingAngle_ = headingAngle_;
                    if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                        to_bitField0_ |= 0x00000008;
                    }
                    result.speed_ = speed_;
                    if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                        to_bitField0_ |= 0x00000010;
                    }
                    result.timeStamp_ = timeStamp_;
                    if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                        to_bitField0_ |= 0x00000020;
                    }
                    result.accuracy_ = accuracy_;
                    if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                        to_bitField0_ |= 0x00000040;
                    }
                    result.altitude_ = altitude_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                /**
                 * A Gps takes the typed path below; any other message type is merged field by
                 * field through descriptor reflection in the superclass.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof Gps) {
                        return mergeFrom((Gps) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Overwrites only fields present in other and leaves the rest; for example a
                 * builder with lat 1 merged with a message holding only lon 2 ends with lat 1 and
                 * lon 2.
                 */
                public Builder mergeFrom(Gps other) {
                    // The default instance has no fields set, so merging it would change nothing.
                    if (other == Gps.getDefaultInstance()) return this;
                    if (other.hasLat()) setLat(other.getLat());
                    if (other.hasLon()) setLon(other.getLon());
                    if (other.hasHeadingAngle()) setHeadingAngle(other.getHeadingAngle());
                    if (other.hasSpeed()) setSpeed(other.getSpeed());
                    if (other.hasTimeStamp()) setTimeStamp(other.getTimeStamp());
                    if (other.hasAccuracy()) setAccuracy(other.getAccuracy());
                    if (other.hasAltitude()) setAltitude(other.getAltitude());
                    this.mergeUnknownFields(other.getUnknownFields());
                    return this;
                }

                /**
                 * Same required-field rule as the message, evaluated every call without caching,
                 * because builder contents can change between calls.
                 */
                public final boolean isInitialized() {
                    if (!hasLat()) {
                        return false;
                    }
                    if (!hasLon()) {
                        return false;
                    }
                    if (!hasSpeed()) {
                        return false;
                    }
                    if (!hasTimeStamp()) {
                        return false;
                    }
                    return true;
                }

                /**
                 * Parses a whole message from the stream and merges it. On a parse error the
                 * partly read message is still merged before the exception propagates, so the
                 * builder keeps the fields read up to the failure.
                 */
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Gps parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Gps) e.getUnfinishedMessage();
                        throw e;
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Builder presence bits, same layout as Gps.bitField0_.
                 */
                private int bitField0_;

                private double lat_;

                public boolean hasLat() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                public double getLat() {
                    return lat_;
                }

                /**
                 * Marks the field present even when the value is 0; onChanged tells a parent
                 * builder, if any, that this fix changed.
                 */
                public Builder setLat(double value) {
                    bitField0_ |= 0x00000001;
                    lat_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Restores the default and clears presence, so the field is not written and
                 * isInitialized sees it as missing.
                 */
                public Builder clearLat() {
                    bitField0_ = (bitField0_ & ~0x00000001);
                    lat_ = 0D;
                    onChanged();
                    return this;
                }

                private double lon_;

                public boolean hasLon() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                public double getLon() {
                    return lon_;
                }

                /**
                 * Marks longitude present; it is one of the four fields build requires.
                 */
                public Builder setLon(double value) {
                    bitField0_ |= 0x00000002;
                    lon_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearLon() {
                    bitField0_ = (bitField0_ & ~0x00000002);
                    lon_ = 0D;
                    onChanged();
                    return this;
                }

                private float headingAngle_;

                public boolean hasHeadingAngle() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                public float getHeadingAngle() {
                    return headingAngle_;
                }

                /**
                 * Heading is not among the fields build requires, so leaving it unset does not
                 * block build.
                 */
                public Builder setHeadingAngle(float value) {
                    bitField0_ |= 0x00000004;
                    headingAngle_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearHeadingAngle() {
                    bitField0_ = (bitField0_ & ~0x00000004);
                    headingAngle_ = 0F;
                    onChanged();
                    return this;
                }

                private int speed_;

                public boolean hasSpeed() {
                    return ((bitField0_ & 0x00000008) == 0x00000008);
                }

                public int getSpeed() {
                    return speed_;
                }

                /**
                 * Speed is required by build; setting it to 0 still counts as present.
                 */
                public Builder setSpeed(int value) {
                    bitField0_ |= 0x00000008;
                    speed_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearSpeed() {
                    bitField0_ = (bitField0_ & ~0x00000008);
                    speed_ = 0;
                    onChanged();
                    return this;
                }

                private long timeStamp_;

                public boolean hasTimeStamp() {
                    return ((bitField0_ & 0x00000010) == 0x00000010);
                }

                public long getTimeStamp() {
                    return timeStamp_;
                }

                /**
                 * Timestamp is required by build; any long value, including 0, marks it present.
                 */
                public Builder setTimeStamp(long value) {
                    bitField0_ |= 0x00000010;
                    timeStamp_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearTimeStamp() {
                    bitField0_ = (bitField0_ & ~0x00000010);
                    timeStamp_ = 0L;
                    onChanged();
                    return this;
                }

                private float accuracy_;

                public boolean hasAccuracy() {
                    return ((bitField0_ & 0x00000020) == 0x00000020);
                }

                public float getAccuracy() {
                    return accuracy_;
                }

                /**
                 * Accuracy is not required by build.
                 */
                public Builder setAccuracy(float value) {
                    bitField0_ |= 0x00000020;
                    accuracy_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearAccuracy() {
                    bitField0_ = (bitField0_ & ~0x00000020);
                    accuracy_ = 0F;
                    onChanged();
                    return this;
                }

                private double altitude_;

                public boolean hasAltitude() {
                    return ((bitField0_ & 0x00000040) == 0x00000040);
                }

                public double getAltitude() {
                    return altitude_;
                }

                /**
                 * Altitude is not required by build.
                 */
                public Builder setAltitude(double value) {
                    bitField0_ |= 0x00000040;
                    altitude_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearAltitude() {
                    bitField0_ = (bitField0_ & ~0x00000040);
                    altitude_ = 0D;
                    onChanged();
                    return this;
                }


                private Builder() {
                }

                /**
                 * Used by newBuilderForType(BuilderParent) so edits on this builder reach the
                 * parent through onChanged.
                 */
                private Builder(BuilderParent parent) {
                    super(parent);
                }

                /**
                 * Factory used by newBuilder and clone.
                 */
                private static Builder create() {
                    return new Builder();
                }
            }

            static {
                // Runs after defaultInstance is created, since static initializers run in textual
                // order, and gives the shared default its zero values.
                defaultInstance.initFields();
            }
        }

        static {
            // Gives the Speed default instance its empty identifier, empty fix list and zero
            // timestamp, after defaultInstance has been created.
            defaultInstance.initFields();
        }


        /**
         * Stream parsing constructor for Speed. Scalar fields set a presence bit and overwrite any
         * earlier value; each embedded fix is appended to gpsData_ in wire order.
         */
        private Speed(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // The caches are reset before any field is read, so size and required-field results
            // are computed fresh from the parsed values.
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            initFields();
            // Local ownership flag: bit 0x2 records that gpsData_ was replaced with a fresh
            // ArrayList. It is separate from bitField0_, whose bit 0x2 means timeStamp.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // 10 = (1 << 3) | 2: field 1, length-delimited. The raw bytes are kept and
                        // decoded to a String only when getDriveId is first called.
                        case 10: {
                            bitField0_ |= 0x00000001;
                            driveId_ = input.readBytes();
                            break;
                        }
                        // 18 = (2 << 3) | 2: one embedded Gps per occurrence. The first occurrence
                        // swaps the shared empty list for an ArrayList, so three occurrences give
                        // a three-element list in the order read.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                gpsData_ = new ArrayList<Gps>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // readMessage reads the length prefix and decodes that many bytes with
                            // Gps.PARSER's partial parse; required fields of each fix are checked
                            // later by this message's isInitialized loop.
                            gpsData_.add(input.readMessage(Gps.PARSER, extensionRegistry));
                            break;
                        }
                        // 24 = (3 << 3) | 0: field 3 as a varint int64, recorded with message bit
                        // 0x2.
                        case 24: {
                            bitField0_ |= 0x00000002;
                            timeStamp_ = input.readInt64();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Wraps the list only if this parse allocated one; otherwise gpsData_ is still the
                // shared empty list from initFields.
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    gpsData_ = Collections.unmodifiableList(gpsData_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }


        public boolean hasDriveId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Decodes stored bytes as UTF-8 on first call. The decoded String replaces the bytes only
         * when they are valid UTF-8; otherwise the original bytes stay stored, so writeTo still
         * emits them unchanged.
         */
        public String getDriveId() {
            Object ref = driveId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs =
                        (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    driveId_ = s;
                }
                return s;
            }
        }

        /**
         * Encodes a stored String to UTF-8 once and caches the bytes, which writeTo and
         * getSerializedSize then reuse.
         */
        public com.google.protobuf.ByteString
        getDriveIdBytes() {
            Object ref = driveId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b =
                        com.google.protobuf.ByteString.copyFromUtf8(
                                (String) ref);
                driveId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * Returns the stored list directly; it is unmodifiable or the shared empty list, so
         * callers cannot change the message through it.
         */
        public List<Gps> getGpsDataList() {
            return gpsData_;
        }

        /**
         * <code>repeated .qi.mnav.protoc.Speed.Gps gpsData = 2;</code>
         */
        public List<? extends GpsOrBuilder>
        getGpsDataOrBuilderList() {
            return gpsData_;
        }

        /**
         * Zero for a message with no fixes, since gpsData_ is then the shared empty list.
         */
        public int getGpsDataCount() {
            return gpsData_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count minus one.
         */
        public Gps getGpsData(int index) {
            return gpsData_.get(index);
        }

        public GpsOrBuilder getGpsDataOrBuilder(
                int index) {
            return gpsData_.get(index);
        }

        /**
         * In the message the timestamp uses bit 0x2; the builder keeps it at 0x4 and buildPartial
         * moves it.
         */
        public boolean hasTimeStamp() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getTimeStamp() {
            return timeStamp_;
        }

        /**
         * Defaults that parsing overwrites; driveId_ starts as an empty String and the fix list as
         * the shared empty list.
         */
        private void initFields() {
            driveId_ = "";
            gpsData_ = Collections.emptyList();
            timeStamp_ = 0L;
        }

        /**
         * Requires driveId and timeStamp, then asks each fix for its own check, so one incomplete
         * Gps makes the whole Speed incomplete; an empty fix list passes.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }

            if (!hasDriveId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTimeStamp()) {
                memoizedIsInitialized = 0;
                return false;
            }
            for (int i = 0; i < getGpsDataCount(); i++) {
                if (!getGpsData(i).isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes driveId, then every fix as a length-prefixed embedded message in list order, then
         * the timestamp, then unknown fields; the list is written whether or not it is empty,
         * since an empty list emits nothing.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Caches this message's size; computing it also caches each fix's size, which
            // writeMessage then reads when it writes each fix's length prefix.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeBytes(1, getDriveIdBytes());
            }
            for (int i = 0; i < gpsData_.size(); i++) {
                output.writeMessage(2, gpsData_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(3, timeStamp_);
            }
            getUnknownFields().writeTo(output);
        }

        /**
         * Each fix adds its tag, a varint length and its body; for example a 23-byte Gps adds 1 +
         * 1 + 23 = 25 bytes, and two such fixes add 50.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeBytesSize(1, getDriveIdBytes());
            }
            for (int i = 0; i < gpsData_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, gpsData_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(3, timeStamp_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Java serialization writes the superclass's replacement object holding the wire bytes.
         */
        protected Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * Parses the complete message and rejects it if driveId, timeStamp or any fix's required
         * field is missing.
         */
        public static Speed parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Speed parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Speed parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Speed parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Speed parseFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static Speed parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Reads a length-prefixed Speed so several can share one stream; returns null at a clean
         * end of stream.
         */
        public static Speed parseDelimitedFrom(InputStream input)
                throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input);
        }

        public static Speed parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
        }

        public static Speed parseFrom(
                CodedInputStream input)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input);
        }

        public static Speed parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(input, extensionRegistry);
        }

        /**
         * Empty builder; build fails until driveId and timeStamp are set.
         */
        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder preloaded with the prototype's present fields, its fixes and its unknown fields.
         */
        public static Builder newBuilder(Speed prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * Builder linked to a parent builder, which onChanged notifies.
         */
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of Speed. Its bits differ from the message: 0x1 driveId present, 0x2
         * gpsData_ is an ArrayList owned by this builder, 0x4 timeStamp present.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessage.Builder<Builder>
                implements SpeedOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_qi_mnav_protoc_Speed_descriptor;
            }

            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_qi_mnav_protoc_Speed_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Speed.class, Builder.class);
            }

            /**
             * Clearing bit 0x2 drops ownership of the list, so the next add copies the empty list
             * into a new ArrayList instead of writing into a shared one.
             */
            public Builder clear() {
                super.clear();
                driveId_ = "";
                bitField0_ = (bitField0_ & ~0x00000001);
                gpsData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                timeStamp_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            /**
             * buildPartial freezes the current list and clears ownership, so the copy and this
             * builder share one unmodifiable list until either edits it and copies.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_qi_mnav_protoc_Speed_descriptor;
            }

            public Speed getDefaultInstanceForType() {
                return Speed.getDefaultInstance();
            }

            /**
             * Throws when driveId or timeStamp is missing or any fix fails its own required-field
             * check.
             */
            public Speed build() {
                Speed result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Remaps presence bits from builder to message layout: builder 0x1 stays 0x1, builder
             * 0x4 becomes message 0x2, and ownership bit 0x2 is dropped. A builder mask of 0x7
             * gives a message mask of 0x3.
             */
            public Speed buildPartial() {
                Speed result = new Speed(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.driveId_ = driveId_;
                // Freezes the list and gives up ownership, so the result and this builder share
                // it; a later edit here copies first and leaves the result unchanged.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    gpsData_ = Collections.unmodifiableList(gpsData_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.gpsData_ = gpsData_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.timeStamp_ = timeStamp_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Typed path for Speed; other message types merge field by field through descriptor
             * reflection in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Speed) {
                    return mergeFrom((Speed) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Present scalars in other replace this builder's values; fixes are appended. For
             * example builder fixes [a] merged with [b, c] give [a, b, c].
             */
            public Builder mergeFrom(Speed other) {
                if (other == Speed.getDefaultInstance()) return this;
                if (other.hasDriveId()) {
                    bitField0_ |= 0x00000001;
                    // Takes the stored form directly, String or ByteString, without converting it.
                    driveId_ = other.driveId_;
                    onChanged();
                }
                if (!other.gpsData_.isEmpty()) {
                    // With no fixes of its own, the builder adopts other's unmodifiable list
                    // without copying and marks it as not owned, so the next edit copies it.
                    if (gpsData_.isEmpty()) {
                        gpsData_ = other.gpsData_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        // Otherwise make sure the list is a private ArrayList before appending.
                        ensureGpsDataIsMutable();
                        gpsData_.addAll(other.gpsData_);
                    }
                    onChanged();
                }
                if (other.hasTimeStamp()) setTimeStamp(other.getTimeStamp());
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            /**
             * Same rule as Speed.isInitialized, recomputed each call since the builder can change.
             */
            public final boolean isInitialized() {
                if (!hasDriveId()) {
                    return false;
                }
                if (!hasTimeStamp()) {
                    return false;
                }
                for (int i = 0; i < getGpsDataCount(); i++) {
                    if (!getGpsData(i).isInitialized()) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Parses and merges a whole Speed; on error the partly read message is merged first
             * and then the exception is rethrown.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Speed parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Speed) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            /**
             * String or ByteString, converted lazily by the getters below.
             */
            private Object driveId_ = "";

            public boolean hasDriveId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * Unlike the message version, always caches the decoded String, even when the bytes
             * are not valid UTF-8.
             */
            public String getDriveId() {
                Object ref = driveId_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref)
                            .toStringUtf8();
                    driveId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Encodes a String value once and keeps the bytes for later calls.
             */
            public com.google.protobuf.ByteString
            getDriveIdBytes() {
                Object ref = driveId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b =
                            com.google.protobuf.ByteString.copyFromUtf8(
                                    (String) ref);
                    driveId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Rejects null before changing anything, so a failed call leaves the builder
             * unchanged.
             */
            public Builder setDriveId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                driveId_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets to the default instance's identifier, the empty string, and clears presence,
             * so build fails until a new one is set.
             */
            public Builder clearDriveId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                driveId_ = getDefaultInstance().getDriveId();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without a UTF-8 check; they are decoded only when getDriveId is
             * called.
             */
            public Builder setDriveIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                driveId_ = value;
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list; ensureGpsDataIsMutable replaces it with a private
             * ArrayList before the first edit.
             */
            private List<Gps> gpsData_ = Collections.emptyList();

            /**
             * Copy-on-write step: when bit 0x2 is clear the current list may be shared or
             * unmodifiable, so it is copied into a new ArrayList and ownership is recorded.
             */
            private void ensureGpsDataIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    gpsData_ = new ArrayList<Gps>(gpsData_);
                    bitField0_ |= 0x00000002;
                }
            }

            /**
             * Read-only view, so callers cannot bypass the ownership bit by editing the list
             * directly.
             */
            public List<Gps> getGpsDataList() {
                return Collections.unmodifiableList(gpsData_);
            }

            public List<? extends GpsOrBuilder> getGpsDataOrBuilderList() {
                return Collections.unmodifiableList(gpsData_);
            }

            /**
             * Counts fixes in whichever list is current, owned or shared.
             */
            public int getGpsDataCount() {
                return gpsData_.size();
            }

            public Gps getGpsData(int index) {
                return gpsData_.get(index);
            }

            public GpsOrBuilder getGpsDataOrBuilder(int index) {
                return gpsData_.get(index);
            }

            /**
             * Copies the list if needed, then replaces one element; an index outside the list
             * throws from ArrayList.set after the copy.
             */
            public Builder setGpsData(
                    int index, Gps value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGpsDataIsMutable();
                gpsData_.set(index, value);
                onChanged();
                return this;
            }


            /**
             * Appends at the end; rejects null before touching the list.
             */
            public Builder addGpsData(Gps value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGpsDataIsMutable();
                gpsData_.add(value);
                onChanged();
                return this;
            }

            /**
             * Inserts at index, shifting later fixes right; index may equal the count to append.
             */
            public Builder addGpsData(
                    int index, Gps value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureGpsDataIsMutable();
                gpsData_.add(index, value);
                onChanged();
                return this;
            }


            /**
             * Takes ownership first, then the library helper copies the given elements into the
             * owned list.
             */
            public Builder addAllGpsData(
                    Iterable<? extends Gps> values) {
                ensureGpsDataIsMutable();
                super.addAll(values, gpsData_);
                onChanged();
                return this;
            }


            /**
             * Removes one fix and shifts later ones left; an invalid index throws from
             * ArrayList.remove.
             */
            public Builder removeGpsData(int index) {
                ensureGpsDataIsMutable();
                gpsData_.remove(index);
                onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and drops ownership instead of clearing a list that
             * another message may share.
             */
            public Builder clearGpsData() {
                gpsData_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }


            /**
             * Builder timestamp; its presence is builder bit 0x4.
             */
            private long timeStamp_;

            public boolean hasTimeStamp() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public long getTimeStamp() {
                return timeStamp_;
            }

            /**
             * Marks the timestamp present under builder bit 0x4, which buildPartial maps to
             * message bit 0x2.
             */
            public Builder setTimeStamp(long value) {
                bitField0_ |= 0x00000004;
                timeStamp_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears the builder bit and restores zero; build then fails because the timestamp is
             * required.
             */
            public Builder clearTimeStamp() {
                bitField0_ = (bitField0_ & ~0x00000004);
                timeStamp_ = 0L;
                onChanged();
                return this;
            }


            /**
             * Plain builder used by create.
             */
            private Builder() {
            }

            /**
             * Nested builder whose changes reach the parent through onChanged.
             */
            private Builder(BuilderParent parent) {
                super(parent);
            }

            private static Builder create() {
                return new Builder();
            }
        }
    }

    static {
        // Serialized schema for this file, kept as string literals; the library parses it into the
        // FileDescriptor that the assigner receives.
        String[] descriptorData = {
                "\n*src/qi/mnav/protoc/speed-contributor.prot" +
                        "o\022\016qi.mnav.protoc\"\324\001\n\005Speed\022\017\n\007driveId\030\001" +
                        " \002(\t\022*\n\007gpsData\030\002 \003(\0132\031.qi.mnav.protoc.S" +
                        "peed.Gps\022\021\n\ttimeStamp\030\003 \002(\003\032{\n\003Gps\022\013\n\003la" +
                        "t\030\001 \002(\001\022\013\n\003lon\030\002 \002(\001\022\024\n\014headingAngle\030\003 " +
                        "\001(\002\022\r\n\005speed\030\004 \002(\005\022\021\n\ttimeStamp\030\005 \002(\003\022\020\n" +
                        "\010accuracy\030\006 \001(\002\022\020\n\010altitude\030\007 \001(\001"};
        // Callback the library runs once the file descriptor is built; it stores the root first,
        // because the next statements look message types up through getDescriptor().
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Speed is the first top-level message type in the schema.
                        internal_static_qi_mnav_protoc_Speed_descriptor =
                                getDescriptor().getMessageTypes().get(0);
                        // Property names in field-number order; the accessor table maps them to
                        // this class's get, has and set methods.
                        internal_static_qi_mnav_protoc_Speed_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_qi_mnav_protoc_Speed_descriptor,
                                new String[]{"DriveId", "GpsData", "TimeStamp",});
                        // Gps is the first type nested inside Speed.
                        internal_static_qi_mnav_protoc_Speed_Gps_descriptor =
                                internal_static_qi_mnav_protoc_Speed_descriptor.getNestedTypes().get(0);
                        // Names in field-number order for the seven Gps fields, matched to Gps and
                        // Gps.Builder accessors.
                        internal_static_qi_mnav_protoc_Speed_Gps_fieldAccessorTable = new
                                com.google.protobuf.GeneratedMessage.FieldAccessorTable(
                                internal_static_qi_mnav_protoc_Speed_Gps_descriptor,
                                new String[]{"Lat", "Lon", "HeadingAngle", "Speed", "TimeStamp", "Accuracy", "Altitude",});
                        // Returning null tells the library there are no extensions to register for
                        // this file.
                        return null;
                    }
                };
        // Builds the descriptor with no dependency files and runs the assigner, so every static
        // descriptor field is filled before this class finishes initializing.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                }, assigner);
    }
}
