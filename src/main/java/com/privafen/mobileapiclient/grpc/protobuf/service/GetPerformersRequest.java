/*
 * Holds a paged performer query as a protobuf lite message with four text filters and two integer
 * paging values. Callers build it through Builder, which copies the wrapped instance before each
 * change and then calls the private setters. The static parse methods hand DEFAULT_INSTANCE to the
 * library, which fills a new instance through dynamicMethod's stream branch. writeTo and
 * getSerializedSize skip empty strings and zero integers, so an unset field and a field set to its
 * default produce the same bytes.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class GetPerformersRequest extends
	GeneratedMessageLite<GetPerformersRequest, GetPerformersRequest.Builder> implements
	GetPerformersRequestOrBuilder {
	/**
	 * Wire field numbers; the parse loop matches tags built from them as (number << 3) | wire
	 * type.
	 */
	public static final int ID_FIELD_NUMBER = 1;
	public static final int CATEGORY_FIELD_NUMBER = 2;
	public static final int NAME_FIELD_NUMBER = 3;
	public static final int SLUG_FIELD_NUMBER = 4;
	public static final int PAGE_FIELD_NUMBER = 100;
	public static final int PER_PAGE_FIELD_NUMBER = 101;
	/**
	 * Shared immutable prototype with every field at its default; parsers and new builders all
	 * start from it.
	 */
	private static final GetPerformersRequest DEFAULT_INSTANCE;
	/**
	 * Created lazily on first GET_PARSER; volatile so the double-checked locking there publishes a
	 * fully built parser.
	 */
	private static volatile Parser<GetPerformersRequest> PARSER;
	/**
	 * The four string fields start as "" and the setters reject null, so the isEmpty calls
	 * elsewhere never meet null.
	 */
	private String id_;
	private String category_;
	private String name_;
	private String slug_;
	private int page_;
	private int perPage_;

	static {
		DEFAULT_INSTANCE = new GetPerformersRequest();
		// Frozen before any other code can reach it, so copyOnWrite copies it instead of changing
		// it.
		DEFAULT_INSTANCE.makeImmutable();
	}

	private GetPerformersRequest() {
		this.id_ = "";
		this.category_ = "";
		this.name_ = "";
		this.slug_ = "";
	}

	public static GetPerformersRequest getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Parser<GetPerformersRequest> parser() {
		return DEFAULT_INSTANCE.getParserForType();
	}

	@Override
	public String getId() {
		return this.id_;
	}

	/**
	 * Reached only through Builder after copyOnWrite, so a message already returned to a caller is
	 * not changed.
	 */
	private void setId(String value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.id_ = value;
		}
	}

	private void clearId() {
		// Resets to the prototype's value, which is "", so writeTo will then leave field 1 out.
		this.id_ = getDefaultInstance().getId();
	}

	@Override
	public ByteString getIdBytes() {
		// Encodes the string again on every call and returns a new ByteString each time.
		return ByteString.copyFromUtf8(this.id_);
	}

	private void setIdBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			// Rejects bytes that are not valid UTF-8 before decoding, matching the stream parser's
			// readStringRequireUtf8.
			checkByteStringIsUtf8(value);
			this.id_ = value.toStringUtf8();
		}
	}

	@Override
	public String getCategory() {
		return this.category_;
	}

	private void setCategory(String value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.category_ = value;
		}
	}

	private void clearCategory() {
		this.category_ = getDefaultInstance().getCategory();
	}

	@Override
	public ByteString getCategoryBytes() {
		return ByteString.copyFromUtf8(this.category_);
	}

	private void setCategoryBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			checkByteStringIsUtf8(value);
			this.category_ = value.toStringUtf8();
		}
	}

	@Override
	public String getName() {
		return this.name_;
	}

	private void setName(String value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.name_ = value;
		}
	}

	private void clearName() {
		this.name_ = getDefaultInstance().getName();
	}

	@Override
	public ByteString getNameBytes() {
		return ByteString.copyFromUtf8(this.name_);
	}

	private void setNameBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			checkByteStringIsUtf8(value);
			this.name_ = value.toStringUtf8();
		}
	}

	@Override
	public String getSlug() {
		return this.slug_;
	}

	private void setSlug(String value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			this.slug_ = value;
		}
	}

	private void clearSlug() {
		this.slug_ = getDefaultInstance().getSlug();
	}

	@Override
	public ByteString getSlugBytes() {
		return ByteString.copyFromUtf8(this.slug_);
	}

	private void setSlugBytes(ByteString value) {
		if (value == null) {
			throw new NullPointerException();
		} else {
			checkByteStringIsUtf8(value);
			this.slug_ = value.toStringUtf8();
		}
	}

	@Override
	public int getPage() {
		return this.page_;
	}

	private void setPage(int value) {
		this.page_ = value;
	}

	private void clearPage() {
		// Zero is the default, so after this the field is left out of the output.
		this.page_ = 0;
	}

	@Override
	public int getPerPage() {
		return this.perPage_;
	}

	private void setPerPage(int value) {
		this.perPage_ = value;
	}

	private void clearPerPage() {
		this.perPage_ = 0;
	}

	public static Builder newBuilder() {
		// The builder starts from the empty prototype.
		return (Builder) DEFAULT_INSTANCE.toBuilder();
	}

	public static Builder newBuilder(GetPerformersRequest prototype) {
		// Merging the prototype carries over only its non-empty strings and non-zero integers
		// through the VISIT branch.
		return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
	}

	public static GetPerformersRequest parseFrom(ByteString data)
		throws InvalidProtocolBufferException
	{
		// Each parse overload passes the prototype to the library; malformed input surfaces as
		// InvalidProtocolBufferException.
		return (GetPerformersRequest) parseFrom(DEFAULT_INSTANCE, data);
	}

	public static GetPerformersRequest parseFrom(ByteString data,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		return (GetPerformersRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static GetPerformersRequest parseFrom(byte[] data)
		throws InvalidProtocolBufferException
	{
		return (GetPerformersRequest) parseFrom(DEFAULT_INSTANCE, data);
	}

	public static GetPerformersRequest parseFrom(byte[] data,
		ExtensionRegistryLite extensionRegistry)
		throws InvalidProtocolBufferException
	{
		return (GetPerformersRequest) parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static GetPerformersRequest parseFrom(InputStream input) throws IOException {
		return (GetPerformersRequest) parseFrom(DEFAULT_INSTANCE, input);
	}

	public static GetPerformersRequest parseFrom(InputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws IOException
	{
		return (GetPerformersRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static GetPerformersRequest parseDelimitedFrom(InputStream input) throws IOException {
		// Reads a varint length prefix first, then parses exactly that many bytes.
		return (GetPerformersRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
	}

	public static GetPerformersRequest parseDelimitedFrom(InputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws IOException
	{
		return (GetPerformersRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	public static GetPerformersRequest parseFrom(CodedInputStream input) throws IOException {
		return (GetPerformersRequest) parseFrom(DEFAULT_INSTANCE, input);
	}

	public static GetPerformersRequest parseFrom(CodedInputStream input,
		ExtensionRegistryLite extensionRegistry)
		throws IOException
	{
		return (GetPerformersRequest) parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
	}

	@Override
	protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
		switch (method) {
			case NEW_MUTABLE_INSTANCE:
				return new GetPerformersRequest();
			case IS_INITIALIZED:
				// Any non-null result reports the message as initialized; no field here is
				// required.
				return DEFAULT_INSTANCE;
			case MAKE_IMMUTABLE:
				return null;
			case NEW_BUILDER:
				return new Builder();
			case VISIT:
				// Each field is handed over with a flag that is true when it differs from its
				// default, and the visitor chooses the result, for example keeping other's value
				// when only other's flag is set during a merge.
				Visitor visitor = (Visitor) arg0;
				GetPerformersRequest other = (GetPerformersRequest) arg1;
				this.id_ = visitor.visitString(!this.id_.isEmpty(), this.id_, !other.id_.isEmpty(),
					other.id_);
				this.category_ = visitor.visitString(!this.category_.isEmpty(), this.category_,
					!other.category_.isEmpty(), other.category_);
				this.name_ = visitor.visitString(!this.name_.isEmpty(), this.name_,
					!other.name_.isEmpty(), other.name_);
				this.slug_ = visitor.visitString(!this.slug_.isEmpty(), this.slug_,
					!other.slug_.isEmpty(), other.slug_);
				this.page_ = visitor.visitInt(this.page_ != 0, this.page_, other.page_ != 0,
					other.page_);
				this.perPage_ = visitor.visitInt(this.perPage_ != 0, this.perPage_,
					other.perPage_ != 0, other.perPage_);
				return this;
			case MERGE_FROM_STREAM:
				CodedInputStream input = (CodedInputStream) arg0;
				ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
				boolean done = false;
				// Loops until readTag returns 0 at the end of input, or until skipField returns
				// false at an end-group tag.
				while (!done) {
					try {
						int tag = input.readTag();
						if (tag != 0) {
							// 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2.
							// Likewise 18, 26 and 34 are fields 2 to 4.
							if (tag == 10) {
								this.id_ = input.readStringRequireUtf8();
							} else if (tag == 18) {
								this.category_ = input.readStringRequireUtf8();
							} else if (tag == 26) {
								this.name_ = input.readStringRequireUtf8();
							} else if (tag == 34) {
								this.slug_ = input.readStringRequireUtf8();
							} else if (tag == 800) {
								this.page_ = input.readInt32();
							} else if (tag == 808) {
								this.perPage_ = input.readInt32();
							} else if (!input.skipField(tag)) {
								done = true;
							}
						} else {
							done = true;
						}
					} catch (InvalidProtocolBufferException e) {
						// The partly filled message is attached so the caller can see what was
						// read before the failure.
						throw new RuntimeException(e.setUnfinishedMessage(this));
					} catch (IOException e) {
						// Other I/O errors are wrapped the same way, so callers only see the
						// protobuf exception type.
						throw new RuntimeException(
							new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
								this));
					}
				}
				break;
			case GET_DEFAULT_INSTANCE:
				// Falls through to the return of DEFAULT_INSTANCE below, as the stream branch does
				// after its break.
				break;
			case GET_PARSER:
				if (PARSER == null) {
					synchronized (GetPerformersRequest.class) {
						if (PARSER == null) {
							PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			default:
				throw new UnsupportedOperationException();
		}
		return DEFAULT_INSTANCE;
	}

	@Override
	public void writeTo(CodedOutputStream output) throws IOException {
		// Writes fields in ascending field-number order and omits empty strings and zero integers.
		if (!this.id_.isEmpty()) {
			output.writeString(1, getId());
		}
		if (!this.category_.isEmpty()) {
			output.writeString(2, getCategory());
		}
		if (!this.name_.isEmpty()) {
			output.writeString(3, getName());
		}
		if (!this.slug_.isEmpty()) {
			output.writeString(4, getSlug());
		}
		int page = this.page_;
		if (page != 0) {
			output.writeInt32(100, page);
		}
		int perPage = this.perPage_;
		if (perPage != 0) {
			output.writeInt32(101, perPage);
		}
	}

	@Override
	public int getSerializedSize() {
		// -1 means the size has not been computed; after the first call the cached value is
		// returned, so fields must not change afterwards.
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		int size2 = 0;
		if (!this.id_.isEmpty()) {
			// For example, id "abc" takes 1 tag byte, 1 length byte and 3 data bytes, 5 in total.
			size2 = 0 + CodedOutputStream.computeStringSize(1, getId());
		}
		if (!this.category_.isEmpty()) {
			size2 += CodedOutputStream.computeStringSize(2, getCategory());
		}
		if (!this.name_.isEmpty()) {
			size2 += CodedOutputStream.computeStringSize(3, getName());
		}
		if (!this.slug_.isEmpty()) {
			size2 += CodedOutputStream.computeStringSize(4, getSlug());
		}
		int page = this.page_;
		if (page != 0) {
			// For example, page 5 takes 2 bytes for tag 800 (over 127) and 1 value byte; a
			// negative page takes 10 value bytes because int32 is sign-extended.
			size2 += CodedOutputStream.computeInt32Size(100, page);
		}
		int perPage = this.perPage_;
		if (perPage != 0) {
			size2 += CodedOutputStream.computeInt32Size(101, perPage);
		}
		this.memoizedSerializedSize = size2;
		return size2;
	}

	/**
	 * Wraps an instance and returns itself from every setter so calls can be chained; each setter
	 * copies the instance first if it is shared.
	 */
	public static final class Builder extends
		com.google.protobuf.GeneratedMessageLite.Builder<GetPerformersRequest, Builder> implements
		GetPerformersRequestOrBuilder {
		private Builder() {
			super(GetPerformersRequest.DEFAULT_INSTANCE);
		}

		public String getId() {
			// Reads go straight to the wrapped instance without copying it.
			return ((GetPerformersRequest) this.instance).getId();
		}

		public ByteString getIdBytes() {
			return ((GetPerformersRequest) this.instance).getIdBytes();
		}

		public Builder setId(String value) {
			// Copies the instance before the first change so a message built earlier is left
			// untouched.
			copyOnWrite();
			((GetPerformersRequest) this.instance).setId(value);
			return this;
		}

		public Builder clearId() {
			copyOnWrite();
			((GetPerformersRequest) this.instance).clearId();
			return this;
		}

		public Builder setIdBytes(ByteString value) {
			copyOnWrite();
			((GetPerformersRequest) this.instance).setIdBytes(value);
			return this;
		}

		public String getCategory() {
			return ((GetPerformersRequest) this.instance).getCategory();
		}

		public ByteString getCategoryBytes() {
			return ((GetPerformersRequest) this.instance).getCategoryBytes();
		}

		public Builder setCategory(String value) {
			copyOnWrite();
			((GetPerformersRequest) this.instance).setCategory(value);
			return this;
		}

		public Builder clearCategory() {
			copyOnWrite();
			((GetPerformersRequest) this.instance).clearCategory();
			return this;
		}

		public Builder setCategoryBytes(ByteString value) {
			copyOnWrite();
			((GetPerformersRequest) this.instance).setCategoryBytes(value);
			return this;
		}

		public String getName() {
			return ((GetPerformersRequest) this.instance).getName();
		}

		public ByteString getNameBytes() {
			return ((GetPerformersRequest) this.instance).getNameBytes();
		}

		public Builder setName(String value) {
			copyOnWrite();
			((GetPerformersRequest) this.instance).setName(value);
			return this;
		}

		public Builder clearName() {
			copyOnWrite();
			((GetPerformersRequest) this.instance).clearName();
			return this;
		}

		public Builder setNameBytes(ByteString value) {
			copyOnWrite();
			((GetPerformersRequest) this.instance).setNameBytes(value);
			return this;
		}

		public String getSlug() {
			return ((GetPerformersRequest) this.instance).getSlug();
		}

		public ByteString getSlugBytes() {
			return ((GetPerformersRequest) this.instance).getSlugBytes();
		}

		public Builder setSlug(String value) {
			copyOnWrite();
			((GetPerformersRequest) this.instance).setSlug(value);
			return this;
		}

		public Builder clearSlug() {
			copyOnWrite();
			((GetPerformersRequest) this.instance).clearSlug();
			return this;
		}

		public Builder setSlugBytes(ByteString value) {
			copyOnWrite();
			((GetPerformersRequest) this.instance).setSlugBytes(value);
			return this;
		}

		public int getPage() {
			// Returns 0 until a page has been set.
			return ((GetPerformersRequest) this.instance).getPage();
		}

		public Builder setPage(int value) {
			copyOnWrite();
			((GetPerformersRequest) this.instance).setPage(value);
			return this;
		}

		public Builder clearPage() {
			copyOnWrite();
			((GetPerformersRequest) this.instance).clearPage();
			return this;
		}

		public int getPerPage() {
			return ((GetPerformersRequest) this.instance).getPerPage();
		}

		public Builder setPerPage(int value) {
			copyOnWrite();
			((GetPerformersRequest) this.instance).setPerPage(value);
			return this;
		}

		public Builder clearPerPage() {
			copyOnWrite();
			((GetPerformersRequest) this.instance).clearPerPage();
			return this;
		}
	}
}
