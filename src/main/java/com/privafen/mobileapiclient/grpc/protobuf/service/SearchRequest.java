/*
 * Holds a search query made of text, a latitude and longitude pair and two paging values, and
 * turns it into and out of the protobuf binary wire format using the lite runtime. From outside
 * the class, values change only through the nested Builder, whose public setters call copyOnWrite
 * and then the private setters of the message it wraps. writeTo and getSerializedSize leave out
 * any field equal to its default, and the size is cached after the first computation. The static
 * parseFrom methods hand the shared DEFAULT_INSTANCE to the runtime, which calls dynamicMethod to
 * make a new instance and read tags into its fields. The immutable DEFAULT_INSTANCE also backs
 * clearQ and the lazily built parser.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import java.io.IOException;
import java.io.InputStream;

/**
 * <p>
 * Protobuf type {@code SearchRequest}
 * </p>
 */
public final  class SearchRequest extends
		com.google.protobuf.GeneratedMessageLite<
				SearchRequest, SearchRequest.Builder> implements
		// @@protoc_insertion_point(message_implements:SearchRequest)
		SearchRequestOrBuilder {
	/**
	 * Starts q_ as the empty string rather than null, so the isEmpty checks in writeTo,
	 * getSerializedSize and the VISIT case never meet null.
	 */
	private SearchRequest() {
		q_ = "";
	}

	/**
	 * Built on the first GET_PARSER request; volatile so the double-checked lock there hands other
	 * threads a fully constructed parser.
	 */
	private static volatile com.google.protobuf.Parser<SearchRequest> PARSER;

	/**
	 * Field numbers become part of the wire tags; see MERGE_FROM_STREAM for how they combine with
	 * the wire type.
	 */
	public static final int Q_FIELD_NUMBER = 1;
	private String q_;

	/**
	 * <code>optional string q = 1;</code>
	 */
	@Override
	public String getQ() {
		return q_;
	}

	/**
	 * <code>optional string q = 1;</code>
	 */
	@Override
	public com.google.protobuf.ByteString
	getQBytes() {
		// Encodes on each call, so every call makes a new ByteString; "abc" gives three bytes.
		return com.google.protobuf.ByteString.copyFromUtf8(q_);
	}
	/**
	 * <code>optional string q = 1;</code>
	 */
	private void setQ(
			String value) {
		// Rejects null so q_ keeps the non-null rule the serializers rely on.
		if (value == null) {
			throw new NullPointerException();
		}

		q_ = value;
	}
	/**
	 * <code>optional string q = 1;</code>
	 */
	private void clearQ() {

		// The default instance's q is the empty string set in the constructor, so this restores ""
		// and q is then left out of the output.
		q_ = getDefaultInstance().getQ();
	}
	/**
	 * <code>optional string q = 1;</code>
	 */
	private void setQBytes(
			com.google.protobuf.ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		}
		// Throws if the bytes are not valid UTF-8, leaving q_ as it was.
		checkByteStringIsUtf8(value);

		q_ = value.toStringUtf8();
	}

	public static final int LAT_FIELD_NUMBER = 2;
	private float lat_;
	/**
	 * <code>optional float lat = 2;</code>
	 */
	@Override
	public float getLat() {
		return lat_;
	}
	/**
	 * <code>optional float lat = 2;</code>
	 */
	private void setLat(float value) {

		lat_ = value;
	}
	/**
	 * <code>optional float lat = 2;</code>
	 */
	private void clearLat() {

		// Zero is the default, so a cleared lat is not written by writeTo.
		lat_ = 0F;
	}

	public static final int LON_FIELD_NUMBER = 3;
	private float lon_;
	/**
	 * <code>optional float lon = 3;</code>
	 */
	@Override
	public float getLon() {
		return lon_;
	}
	/**
	 * <code>optional float lon = 3;</code>
	 */
	private void setLon(float value) {

		lon_ = value;
	}
	/**
	 * <code>optional float lon = 3;</code>
	 */
	private void clearLon() {

		lon_ = 0F;
	}

	public static final int PAGE_FIELD_NUMBER = 100;
	/**
	 * Written only when nonzero; a negative page costs ten bytes on the wire because negative
	 * int32 values are sign-extended varints.
	 */
	private int page_;
	/**
	 * <code>optional int32 page = 100;</code>
	 */
	@Override
	public int getPage() {
		return page_;
	}
	/**
	 * <code>optional int32 page = 100;</code>
	 */
	private void setPage(int value) {

		page_ = value;
	}
	/**
	 * <code>optional int32 page = 100;</code>
	 */
	private void clearPage() {

		page_ = 0;
	}

	public static final int PER_PAGE_FIELD_NUMBER = 101;
	private int perPage_;
	/**
	 * <code>optional int32 per_page = 101;</code>
	 */
	@Override
	public int getPerPage() {
		return perPage_;
	}
	/**
	 * <code>optional int32 per_page = 101;</code>
	 */
	private void setPerPage(int value) {

		perPage_ = value;
	}
	/**
	 * <code>optional int32 per_page = 101;</code>
	 */
	private void clearPerPage() {

		perPage_ = 0;
	}

	@Override
	public void writeTo(com.google.protobuf.CodedOutputStream output)
			throws IOException {
		// Fields are written in ascending field number and each is skipped when equal to its
		// default, so an all-default message serializes to zero bytes.
		if (!q_.isEmpty()) {
			output.writeString(1, getQ());
		}
		// -0.0F compares equal to 0F and is therefore dropped, while NaN is not equal to 0F and is
		// written.
		if (lat_ != 0F) {
			output.writeFloat(2, lat_);
		}
		if (lon_ != 0F) {
			output.writeFloat(3, lon_);
		}
		if (page_ != 0) {
			output.writeInt32(100, page_);
		}
		if (perPage_ != 0) {
			output.writeInt32(101, perPage_);
		}
	}

	@Override
	public int getSerializedSize() {
		// A cached value of -1 means the size has not been computed yet.
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (!q_.isEmpty()) {
			// Example: q = "abc" costs one tag byte, one length byte and three data bytes, 5 in
			// all.
			size += com.google.protobuf.CodedOutputStream
					.computeStringSize(1, getQ());
		}
		if (lat_ != 0F) {
			// Always 5 bytes when present: one tag byte plus four fixed bytes.
			size += com.google.protobuf.CodedOutputStream
					.computeFloatSize(2, lat_);
		}
		if (lon_ != 0F) {
			size += com.google.protobuf.CodedOutputStream
					.computeFloatSize(3, lon_);
		}
		if (page_ != 0) {
			// Field number 100 needs a two-byte tag, so page = 5 adds 3 bytes.
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(100, page_);
		}
		if (perPage_ != 0) {
			size += com.google.protobuf.CodedOutputStream
					.computeInt32Size(101, perPage_);
		}
		// Stores the total so later calls return it at once.
		memoizedSerializedSize = size;
		return size;
	}

	public static SearchRequest parseFrom(
			com.google.protobuf.ByteString data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		// Every parse overload passes DEFAULT_INSTANCE to the runtime as the type template;
		// malformed input raises InvalidProtocolBufferException.
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static SearchRequest parseFrom(
			com.google.protobuf.ByteString data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static SearchRequest parseFrom(byte[] data)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data);
	}
	public static SearchRequest parseFrom(
			byte[] data,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws com.google.protobuf.InvalidProtocolBufferException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, data, extensionRegistry);
	}
	public static SearchRequest parseFrom(InputStream input)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static SearchRequest parseFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static SearchRequest parseDelimitedFrom(InputStream input)
			throws IOException {
		// Reads a varint length prefix first, then that many bytes, so several messages can follow
		// one another in one stream.
		return parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}
	public static SearchRequest parseDelimitedFrom(
			InputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}
	public static SearchRequest parseFrom(
			com.google.protobuf.CodedInputStream input)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input);
	}
	public static SearchRequest parseFrom(
			com.google.protobuf.CodedInputStream input,
			com.google.protobuf.ExtensionRegistryLite extensionRegistry)
			throws IOException {
		return com.google.protobuf.GeneratedMessageLite.parseFrom(
				DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest.Builder newBuilder() {
		// toBuilder on the default instance yields a Builder whose fields all start at their
		// defaults.
		return (com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest.Builder) DEFAULT_INSTANCE.toBuilder();
	}
	public static com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest.Builder newBuilder(com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest prototype) {
		// mergeFrom copies each non-default field of prototype over the fresh builder's defaults.
		return (com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest.Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}


	@Override
	protected final Object dynamicMethod(
			com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
			Object arg0, Object arg1) {
		// Single entry point through which the runtime asks for instances, builders, merges and
		// parsers; the caller casts each returned value to the type it expects.
		switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest();
			}
			case IS_INITIALIZED: {
				return DEFAULT_INSTANCE;
			}
			case MAKE_IMMUTABLE: {
				return null;
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case VISIT: {
				// arg0 is the visitor and arg1 the other message; for each field the visitor gets
				// whether each side is set, meaning non-default, plus both values, and its result
				// replaces this instance's field.
				Visitor visitor = (Visitor) arg0;
				com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest other = (com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest) arg1;
				q_ = visitor.visitString(!q_.isEmpty(), q_, !other.q_.isEmpty(), other.q_);
				lat_ = visitor.visitFloat(lat_ != 0F, lat_, other.lat_ != 0F, other.lat_);
				lon_ = visitor.visitFloat(lon_ != 0F, lon_, other.lon_ != 0F, other.lon_);
				page_ = visitor.visitInt(page_ != 0, page_, other.page_ != 0, other.page_);
				perPage_ = visitor.visitInt(perPage_ != 0, perPage_, other.perPage_ != 0, other.perPage_);
				if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
						.INSTANCE) {
				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
				com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
				try {
					boolean done = false;
					while (!done) {
						// A tag is the field number shifted left by 3 plus the wire type: q is
						// (1<<3)|2 = 10, lat is (2<<3)|5 = 21, lon is (3<<3)|5 = 29, page is
						// (100<<3)|0 = 800 and per_page is (101<<3)|0 = 808. A tag of 0 marks the
						// end of input.
						int tag = input.readTag();
						switch (tag) {
							case 0:
								done = true;
								break;
							default: {
								// Unknown tags are skipped and dropped; skipField returns false on
								// an end-group tag, which ends the loop.
								if (!input.skipField(tag)) {
									done = true;
								}
								break;
							}
							case 10: {
								// Invalid UTF-8 raises InvalidProtocolBufferException, which is
								// caught below.
								String s = input.readStringRequireUtf8();

								// A later occurrence of the same field overwrites an earlier one,
								// so a duplicated field keeps its last value.
								q_ = s;
								break;
							}
							case 21: {

								lat_ = input.readFloat();
								break;
							}
							case 29: {

								lon_ = input.readFloat();
								break;
							}
							case 800: {

								page_ = input.readInt32();
								break;
							}
							case 808: {

								perPage_ = input.readInt32();
								break;
							}
						}
					}
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					// Wraps the error in a RuntimeException that carries this partly filled
					// message.
					throw new RuntimeException(e.setUnfinishedMessage(this));
				} catch (IOException e) {
					// Other IO failures are put into the same wrapped form, keeping the original
					// message text.
					throw new RuntimeException(
							new com.google.protobuf.InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
				}
			}
			// MERGE_FROM_STREAM has no return of its own, so after its loop control falls into
			// this case and returns DEFAULT_INSTANCE.
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// The unsynchronized test avoids locking once the parser exists, and the second
				// test inside the lock stops two threads from each building one.
				if (PARSER == null) {
					synchronized (com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest.class) {
						if (PARSER == null) {
							PARSER =
									new com.google.protobuf.GeneratedMessageLite
											.DefaultInstanceBasedParser(
											DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
		}
		// Any request kind not handled by a case above ends here.
		throw new UnsupportedOperationException();
	}


	// @@protoc_insertion_point(class_scope:SearchRequest)
	private static final com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest DEFAULT_INSTANCE;
	static {
		// The constructor leaves every field at its default, so this instance is the all-empty
		// message used as template by parsing, builders and clearQ.
		com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest defaultInstance = new com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest();
		DEFAULT_INSTANCE = defaultInstance;
		// Marked immutable as part of class initialization, before any builder or parser can use
		// it.
		DEFAULT_INSTANCE.makeImmutable();
	}

	public static com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static com.google.protobuf.Parser<SearchRequest> parser() {
		// Goes through GET_PARSER, so the shared parser is created on the first call.
		return DEFAULT_INSTANCE.getParserForType();
	}

	/**
	 * <p>
	 * Protobuf type {@code SearchRequest}
	 * </p>
	 */
	public static final class Builder extends
			com.google.protobuf.GeneratedMessageLite.Builder<
					com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest, Builder>
			implements
			// @@protoc_insertion_point(builder_implements:SearchRequest)
			com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequestOrBuilder {
		// Construct using com.privafen.mobileapiclient.grpc.protobuf.service.SearchRequest.newBuilder()
		private Builder() {
			// The builder starts out wrapping DEFAULT_INSTANCE and copies it on the first change
			// through copyOnWrite.
			super(DEFAULT_INSTANCE);
		}


		/**
		 * <code>optional string q = 1;</code>
		 */
		@Override
		public String getQ() {
			// Reads straight from the wrapped instance, so it reflects every change made so far.
			return instance.getQ();
		}

		/**
		 * <code>optional string q = 1;</code>
		 */
		@Override
		public com.google.protobuf.ByteString
		getQBytes() {
			return instance.getQBytes();
		}
		/**
		 * <code>optional string q = 1;</code>
		 */
		public Builder setQ(
				String value) {
			// copyOnWrite runs before each change so the wrapped instance is a private copy and a
			// message returned by an earlier build stays as it was.
			copyOnWrite();
			// A null value makes the message setter throw NullPointerException after the copy has
			// been made.
			instance.setQ(value);
			return this;
		}
		/**
		 * <code>optional string q = 1;</code>
		 */
		public Builder clearQ() {
			copyOnWrite();
			instance.clearQ();
			return this;
		}
		/**
		 * <code>optional string q = 1;</code>
		 */
		public Builder setQBytes(
				com.google.protobuf.ByteString value) {
			copyOnWrite();
			// Invalid UTF-8 throws here and leaves the text of q unchanged.
			instance.setQBytes(value);
			return this;
		}

		/**
		 * <code>optional float lat = 2;</code>
		 */
		@Override
		public float getLat() {
			return instance.getLat();
		}
		/**
		 * <code>optional float lat = 2;</code>
		 */
		public Builder setLat(float value) {
			copyOnWrite();
			instance.setLat(value);
			return this;
		}
		/**
		 * <code>optional float lat = 2;</code>
		 */
		public Builder clearLat() {
			copyOnWrite();
			instance.clearLat();
			return this;
		}

		/**
		 * <code>optional float lon = 3;</code>
		 */
		@Override
		public float getLon() {
			return instance.getLon();
		}
		/**
		 * <code>optional float lon = 3;</code>
		 */
		public Builder setLon(float value) {
			copyOnWrite();
			instance.setLon(value);
			return this;
		}
		/**
		 * <code>optional float lon = 3;</code>
		 */
		public Builder clearLon() {
			copyOnWrite();
			instance.clearLon();
			return this;
		}

		/**
		 * <code>optional int32 page = 100;</code>
		 */
		@Override
		public int getPage() {
			return instance.getPage();
		}
		/**
		 * <code>optional int32 page = 100;</code>
		 */
		public Builder setPage(int value) {
			copyOnWrite();
			// Any int is accepted, including negatives; zero means the field is not sent.
			instance.setPage(value);
			return this;
		}
		/**
		 * <code>optional int32 page = 100;</code>
		 */
		public Builder clearPage() {
			copyOnWrite();
			instance.clearPage();
			return this;
		}

		/**
		 * <code>optional int32 per_page = 101;</code>
		 */
		@Override
		public int getPerPage() {
			return instance.getPerPage();
		}
		/**
		 * <code>optional int32 per_page = 101;</code>
		 */
		public Builder setPerPage(int value) {
			copyOnWrite();
			instance.setPerPage(value);
			return this;
		}
		/**
		 * <code>optional int32 per_page = 101;</code>
		 */
		public Builder clearPerPage() {
			copyOnWrite();
			instance.clearPerPage();
			return this;
		}

		// @@protoc_insertion_point(builder_scope:SearchRequest)
	}

}
