/*
 * Holds one purchase record as an immutable protobuf-lite message and converts it to and from the
 * protobuf wire format. It has eleven fields: three strings, one enum, five optional sub-messages
 * and two repeated lists. The message's own setters are private and change it in place; the nested
 * Builder is the public way to change a message, and it calls copyOnWrite before each change so
 * that a message already returned by build() is not altered. Writing goes through writeTo and
 * getSerializedSize, which must skip exactly the same default-valued fields. Parsing, freezing and
 * merging are reached through dynamicMethod. One frozen DEFAULT_INSTANCE is the empty value for
 * unset sub-message getters and the prototype for builders and parsers.
 */
package com.privafen.mobileapiclient.grpc.protobuf.model;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code Purchase}
 */
public final class Purchase extends
    GeneratedMessageLite<Purchase, Purchase.Builder> implements
    // @@protoc_insertion_point(message_implements:Purchase)
    PurchaseOrBuilder {
  private int bitField0_;
  /**
   * Sets every string to the empty string and both lists to the shared immutable empty list, so
   * those getters never return null. The five sub-message fields stay null, which means unset, and
   * type_ stays 0.
   */
  private Purchase() {
    id_ = "";
    eventId_ = "";
    steps_ = emptyProtobufList();
    tickets_ = emptyProtobufList();
    confirmationNumber_ = "";
  }
  /**
   * Each field number below is the first argument of the matching write and size calls. In the
   * parse switch it reappears inside the wire tag, which is the field number times eight plus the
   * wire type.
   */
  public static final int ID_FIELD_NUMBER = 1;
  /**
   * Never null, because the constructor sets it and every setter rejects null. writeTo and
   * getSerializedSize call isEmpty on it directly, and an empty value is simply left off the wire.
   */
  private String id_;
  /**
   * <code>string id = 1;</code>
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <code>string id = 1;</code>
   */
  @Override
  public ByteString
      getIdBytes() {
    // Encodes the String again on every call, so a caller that needs the bytes several times
    // should keep the returned ByteString.
    return ByteString.copyFromUtf8(id_);
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setId(
      String value) {
    // The null check keeps id_ non-null; without it the later isEmpty calls in writeTo and
    // getSerializedSize would throw far from the real cause.
    if (value == null) {
      throw new NullPointerException();
    }

    id_ = value;
  }
  /**
   * <code>string id = 1;</code>
   */
  private void clearId() {

    // Restores the default instance's id, which its constructor set to the empty string, so the
    // field drops out of the encoded form.
    id_ = getDefaultInstance().getId();
  }
  /**
   * <code>string id = 1;</code>
   */
  private void setIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Refuses bytes that are not valid UTF-8 before decoding them, which matches the
    // readStringRequireUtf8 check applied to field 1 when parsing.
    checkByteStringIsUtf8(value);

    id_ = value.toStringUtf8();
  }

  public static final int EVENT_ID_FIELD_NUMBER = 2;
  /**
   * Follows the same rules as id_: never null, and an empty string is treated as absent when
   * writing.
   */
  private String eventId_;
  /**
   * <code>string event_id = 2;</code>
   */
  @Override
  public String getEventId() {
    return eventId_;
  }
  /**
   * <code>string event_id = 2;</code>
   */
  @Override
  public ByteString
      getEventIdBytes() {
    return ByteString.copyFromUtf8(eventId_);
  }
  /**
   * <code>string event_id = 2;</code>
   */
  private void setEventId(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    eventId_ = value;
  }
  /**
   * <code>string event_id = 2;</code>
   */
  private void clearEventId() {

    // Like clearId, this takes the empty string from the default instance rather than writing a
    // literal.
    eventId_ = getDefaultInstance().getEventId();
  }
  /**
   * <code>string event_id = 2;</code>
   */
  private void setEventIdBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Applies the same UTF-8 check as setIdBytes, so the stored String always round-trips to the
    // same bytes.
    checkByteStringIsUtf8(value);

    eventId_ = value.toStringUtf8();
  }

  public static final int SPOT_FIELD_NUMBER = 3;
  /**
   * Null means unset; hasSpot tests exactly that. writeTo skips only the null case, so a Spot that
   * is set but has no fields of its own is still written as an empty length-delimited entry.
   */
  private Spot spot_;
  /**
   * <code>optional .Spot spot = 3;</code>
   */
  @Override
  public boolean hasSpot() {
    return spot_ != null;
  }
  /**
   * <code>optional .Spot spot = 3;</code>
   */
  @Override
  public Spot getSpot() {
    // Returns the shared empty Spot instead of null, so reads can be chained safely; use hasSpot
    // to tell an unset field from an empty one.
    return spot_ == null ? Spot.getDefaultInstance() : spot_;
  }
  /**
   * <code>optional .Spot spot = 3;</code>
   */
  private void setSpot(Spot value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the given object itself rather than a copy; sub-messages are meant to be immutable
    // once built.
    spot_ = value;

  }
  /**
   * <code>optional .Spot spot = 3;</code>
   */
  private void setSpot(
      Spot.Builder builderForValue) {
    // Stores the result of calling build() on the given builder; passing a null builder fails with
    // NullPointerException at that call.
    spot_ = builderForValue.build();

  }
  /**
   * <code>optional .Spot spot = 3;</code>
   */
  private void mergeSpot(Spot value) {
    // Merges only when a real value is already present. For example, a stored Spot with fields a
    // and b set, merged with an incoming Spot that sets b and c, keeps a and takes b and c from
    // value. When the field is null or holds the default instance, value simply replaces it.
    if (spot_ != null &&
        spot_ != Spot.getDefaultInstance()) {
      // buildPartial returns the merged result without an initialization check, so this merge
      // never fails on that ground.
      spot_ =
        Spot.newBuilder(spot_).mergeFrom(value).buildPartial();
    } else {
      spot_ = value;
    }

  }
  /**
   * <code>optional .Spot spot = 3;</code>
   */
  private void clearSpot() {  spot_ = null;

  }

  public static final int STEPS_FIELD_NUMBER = 4;
  /**
   * Holds one of three lists: the shared immutable empty list, a list frozen by MAKE_IMMUTABLE, or
   * a modifiable copy made by ensureStepsIsMutable. It is never null.
   */
  private Internal.ProtobufList<Step> steps_;
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  @Override
  public List<Step> getStepsList() {
    // Returns the internal list itself. On a built message that list has been frozen, so callers
    // cannot change it through this view.
    return steps_;
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  public List<? extends StepOrBuilder>
      getStepsOrBuilderList() {
    return steps_;
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  @Override
  public int getStepsCount() {
    // Counts the elements in the list; an empty repeated field and one never set both report 0.
    return steps_.size();
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  @Override
  public Step getSteps(int index) {
    // As with any List, an index outside 0 to getStepsCount minus one throws
    // IndexOutOfBoundsException.
    return steps_.get(index);
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  public StepOrBuilder getStepsOrBuilder(
      int index) {
    return steps_.get(index);
  }
  /**
   * Every mutator of steps_ must call this first. It copies the list when the current one is the
   * shared empty list or one frozen by makeImmutable, so a list visible to an earlier built
   * message or to the default instance is never modified in place.
   */
  private void ensureStepsIsMutable() {
    if (!steps_.isModifiable()) {
      steps_ =
          GeneratedMessageLite.mutableCopy(steps_);
     }
  }

  /**
   * <code>repeated .Step steps = 4;</code>
   */
  private void setSteps(
      int index, Step value) {
    // Null elements are refused here because writeTo and getSerializedSize would later fail on
    // them.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStepsIsMutable();
    // Replaces an existing slot only, so index must already be below getStepsCount.
    steps_.set(index, value);
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  private void setSteps(
      int index, Step.Builder builderForValue) {
    ensureStepsIsMutable();
    steps_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  private void addSteps(Step value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStepsIsMutable();
    // Appends at the end; the same Step object may be added more than once, and each copy is
    // written as its own field-4 entry.
    steps_.add(value);
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  private void addSteps(
      int index, Step value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureStepsIsMutable();
    // Inserts at index and shifts later steps up; an index equal to the count appends.
    steps_.add(index, value);
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  private void addSteps(
      Step.Builder builderForValue) {
    ensureStepsIsMutable();
    steps_.add(builderForValue.build());
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  private void addSteps(
      int index, Step.Builder builderForValue) {
    ensureStepsIsMutable();
    steps_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  private void addAllSteps(
      Iterable<? extends Step> values) {
    ensureStepsIsMutable();
    // Uses AbstractMessageLite.addAll rather than a plain List.addAll because it rejects null
    // elements.
    AbstractMessageLite.addAll(
        values, steps_);
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  private void clearSteps() {
    // Swaps in the shared empty list instead of clearing the current one, so a list still held by
    // a built message keeps its contents.
    steps_ = emptyProtobufList();
  }
  /**
   * <code>repeated .Step steps = 4;</code>
   */
  private void removeSteps(int index) {
    ensureStepsIsMutable();
    // Shifts the later steps down. For example, removing index 1 from three steps moves the old
    // third step to index 1.
    steps_.remove(index);
  }

  public static final int CHARGE_FIELD_NUMBER = 5;
  /**
   * Optional in the same way as spot_: null means unset, and null is the only case writeTo skips.
   */
  private Charge charge_;
  /**
   * <code>optional .Charge charge = 5;</code>
   */
  @Override
  public boolean hasCharge() {
    return charge_ != null;
  }
  /**
   * <code>optional .Charge charge = 5;</code>
   */
  @Override
  public Charge getCharge() {
    // Returns the empty Charge when unset; hasCharge is the only way to tell the two cases apart.
    return charge_ == null ? Charge.getDefaultInstance() : charge_;
  }
  /**
   * <code>optional .Charge charge = 5;</code>
   */
  private void setCharge(Charge value) {
    if (value == null) {
      throw new NullPointerException();
    }
    charge_ = value;

  }
  /**
   * <code>optional .Charge charge = 5;</code>
   */
  private void setCharge(
      Charge.Builder builderForValue) {
    charge_ = builderForValue.build();

  }
  /**
   * <code>optional .Charge charge = 5;</code>
   */
  private void mergeCharge(Charge value) {
    // Applies the same merge rule as mergeSpot: merge field by field into a present, non-default
    // value, otherwise replace it.
    if (charge_ != null &&
        charge_ != Charge.getDefaultInstance()) {
      charge_ =
        Charge.newBuilder(charge_).mergeFrom(value).buildPartial();
    } else {
      charge_ = value;
    }

  }
  /**
   * <code>optional .Charge charge = 5;</code>
   */
  private void clearCharge() {  charge_ = null;

  }

  public static final int DELIVERY_INFO_FIELD_NUMBER = 6;
  /**
   * Follows the same null-means-unset rule as the other sub-message fields.
   */
  private DeliveryInfo deliveryInfo_;
  /**
   * <code>optional .DeliveryInfo delivery_info = 6;</code>
   */
  @Override
  public boolean hasDeliveryInfo() {
    return deliveryInfo_ != null;
  }
  /**
   * <code>optional .DeliveryInfo delivery_info = 6;</code>
   */
  @Override
  public DeliveryInfo getDeliveryInfo() {
    return deliveryInfo_ == null ? DeliveryInfo.getDefaultInstance() : deliveryInfo_;
  }
  /**
   * <code>optional .DeliveryInfo delivery_info = 6;</code>
   */
  private void setDeliveryInfo(DeliveryInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    deliveryInfo_ = value;

  }
  /**
   * <code>optional .DeliveryInfo delivery_info = 6;</code>
   */
  private void setDeliveryInfo(
      DeliveryInfo.Builder builderForValue) {
    deliveryInfo_ = builderForValue.build();

  }
  /**
   * <code>optional .DeliveryInfo delivery_info = 6;</code>
   */
  private void mergeDeliveryInfo(DeliveryInfo value) {
    // Merges into an existing non-default DeliveryInfo, otherwise replaces it, just as mergeSpot
    // does.
    if (deliveryInfo_ != null &&
        deliveryInfo_ != DeliveryInfo.getDefaultInstance()) {
      deliveryInfo_ =
        DeliveryInfo.newBuilder(deliveryInfo_).mergeFrom(value).buildPartial();
    } else {
      deliveryInfo_ = value;
    }

  }
  /**
   * <code>optional .DeliveryInfo delivery_info = 6;</code>
   */
  private void clearDeliveryInfo() {  deliveryInfo_ = null;

  }

  public static final int PAYMENT_INFO_FIELD_NUMBER = 7;
  /**
   * Null means unset; getPaymentInfo substitutes the empty PaymentInfo when reading.
   */
  private PaymentInfo paymentInfo_;
  /**
   * <code>optional .PaymentInfo payment_info = 7;</code>
   */
  @Override
  public boolean hasPaymentInfo() {
    return paymentInfo_ != null;
  }
  /**
   * <code>optional .PaymentInfo payment_info = 7;</code>
   */
  @Override
  public PaymentInfo getPaymentInfo() {
    return paymentInfo_ == null ? PaymentInfo.getDefaultInstance() : paymentInfo_;
  }
  /**
   * <code>optional .PaymentInfo payment_info = 7;</code>
   */
  private void setPaymentInfo(PaymentInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    paymentInfo_ = value;

  }
  /**
   * <code>optional .PaymentInfo payment_info = 7;</code>
   */
  private void setPaymentInfo(
      PaymentInfo.Builder builderForValue) {
    paymentInfo_ = builderForValue.build();

  }
  /**
   * <code>optional .PaymentInfo payment_info = 7;</code>
   */
  private void mergePaymentInfo(PaymentInfo value) {
    // Merges into the current value only when one is present and is not the default instance.
    if (paymentInfo_ != null &&
        paymentInfo_ != PaymentInfo.getDefaultInstance()) {
      paymentInfo_ =
        PaymentInfo.newBuilder(paymentInfo_).mergeFrom(value).buildPartial();
    } else {
      paymentInfo_ = value;
    }

  }
  /**
   * <code>optional .PaymentInfo payment_info = 7;</code>
   */
  private void clearPaymentInfo() {  paymentInfo_ = null;

  }

  public static final int TICKETS_FIELD_NUMBER = 8;
  /**
   * Follows the same storage rules as steps_. Each element is written as its own field-8 entry, in
   * list order.
   */
  private Internal.ProtobufList<Ticket> tickets_;
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  @Override
  public List<Ticket> getTicketsList() {
    // Returns the internal list, which is frozen on a built message.
    return tickets_;
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  public List<? extends TicketOrBuilder>
      getTicketsOrBuilderList() {
    return tickets_;
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  @Override
  public int getTicketsCount() {
    return tickets_.size();
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  @Override
  public Ticket getTickets(int index) {
    return tickets_.get(index);
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  public TicketOrBuilder getTicketsOrBuilder(
      int index) {
    return tickets_.get(index);
  }
  /**
   * Must run before any change to tickets_, for the same reason as ensureStepsIsMutable.
   */
  private void ensureTicketsIsMutable() {
    if (!tickets_.isModifiable()) {
      tickets_ =
          GeneratedMessageLite.mutableCopy(tickets_);
     }
  }

  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  private void setTickets(
      int index, Ticket value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTicketsIsMutable();
    // Overwrites an existing slot, so index must already be below getTicketsCount.
    tickets_.set(index, value);
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  private void setTickets(
      int index, Ticket.Builder builderForValue) {
    ensureTicketsIsMutable();
    tickets_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  private void addTickets(Ticket value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTicketsIsMutable();
    tickets_.add(value);
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  private void addTickets(
      int index, Ticket value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureTicketsIsMutable();
    // Inserts at index and shifts the following tickets up by one.
    tickets_.add(index, value);
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  private void addTickets(
      Ticket.Builder builderForValue) {
    ensureTicketsIsMutable();
    tickets_.add(builderForValue.build());
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  private void addTickets(
      int index, Ticket.Builder builderForValue) {
    ensureTicketsIsMutable();
    tickets_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  private void addAllTickets(
      Iterable<? extends Ticket> values) {
    ensureTicketsIsMutable();
    // Rejects null elements, unlike List.addAll.
    AbstractMessageLite.addAll(
        values, tickets_);
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  private void clearTickets() {
    // Replaces the list instead of emptying it, so a built message sharing the old list keeps its
    // tickets.
    tickets_ = emptyProtobufList();
  }
  /**
   * <pre>
   * list of tickets
   * </pre>
   *
   * <code>repeated .Ticket tickets = 8;</code>
   */
  private void removeTickets(int index) {
    ensureTicketsIsMutable();
    // The following tickets move down one place.
    tickets_.remove(index);
  }

  public static final int CONFIRMATION_NUMBER_FIELD_NUMBER = 9;
  /**
   * Never null; an empty string leaves field 9 out of the encoded form.
   */
  private String confirmationNumber_;
  /**
   * <code>string confirmation_number = 9;</code>
   */
  @Override
  public String getConfirmationNumber() {
    return confirmationNumber_;
  }
  /**
   * <code>string confirmation_number = 9;</code>
   */
  @Override
  public ByteString
      getConfirmationNumberBytes() {
    return ByteString.copyFromUtf8(confirmationNumber_);
  }
  /**
   * <code>string confirmation_number = 9;</code>
   */
  private void setConfirmationNumber(
      String value) {
    if (value == null) {
      throw new NullPointerException();
    }

    confirmationNumber_ = value;
  }
  /**
   * <code>string confirmation_number = 9;</code>
   */
  private void clearConfirmationNumber() {

    // Restores the empty string held by the default instance.
    confirmationNumber_ = getDefaultInstance().getConfirmationNumber();
  }
  /**
   * <code>string confirmation_number = 9;</code>
   */
  private void setConfirmationNumberBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Rejects invalid UTF-8, which matches the check applied to field 9 when parsing.
    checkByteStringIsUtf8(value);

    confirmationNumber_ = value.toStringUtf8();
  }

  public static final int TYPE_FIELD_NUMBER = 10;
  /**
   * Holds the raw enum number rather than a PurchaseType constant, so a number with no matching
   * constant still survives a parse and re-encode unchanged.
   */
  private int type_;
  /**
   * <code>.PurchaseType type = 10;</code>
   */
  @Override
  public int getTypeValue() {
    return type_;
  }
  /**
   * <code>.PurchaseType type = 10;</code>
   */
  @Override
  public PurchaseType getType() {
    // A number with no PurchaseType constant makes forNumber return null, which is reported as
    // UNRECOGNIZED; getTypeValue still returns the raw number.
    PurchaseType result = PurchaseType.forNumber(type_);
    return result == null ? PurchaseType.UNRECOGNIZED : result;
  }
  /**
   * <code>.PurchaseType type = 10;</code>
   */
  private void setTypeValue(int value) {
      // Accepts any int without checking it against PurchaseType, so getType may afterwards report
      // UNRECOGNIZED.
      type_ = value;
  }
  /**
   * <code>.PurchaseType type = 10;</code>
   */
  private void setType(PurchaseType value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Stores the constant's number, so getTypeValue and the encoder see the same value.
    type_ = value.getNumber();

  }
  /**
   * <code>.PurchaseType type = 10;</code>
   */
  private void clearType() {

    type_ = 0;
  }

  public static final int GET_IN_DATA_FIELD_NUMBER = 11;
  /**
   * Null means unset, as with the other sub-message fields.
   */
  private GetInData getInData_;
  /**
   * <code>optional .GetInData get_in_data = 11;</code>
   */
  @Override
  public boolean hasGetInData() {
    return getInData_ != null;
  }
  /**
   * <code>optional .GetInData get_in_data = 11;</code>
   */
  @Override
  public GetInData getGetInData() {
    // Returns the empty GetInData when unset, so callers must use hasGetInData to detect presence.
    return getInData_ == null ? GetInData.getDefaultInstance() : getInData_;
  }
  /**
   * <code>optional .GetInData get_in_data = 11;</code>
   */
  private void setGetInData(GetInData value) {
    if (value == null) {
      throw new NullPointerException();
    }
    getInData_ = value;

  }
  /**
   * <code>optional .GetInData get_in_data = 11;</code>
   */
  private void setGetInData(
      GetInData.Builder builderForValue) {
    getInData_ = builderForValue.build();

  }
  /**
   * <code>optional .GetInData get_in_data = 11;</code>
   */
  private void mergeGetInData(GetInData value) {
    // Merges into a present, non-default value, otherwise replaces it, as mergeSpot does.
    if (getInData_ != null &&
        getInData_ != GetInData.getDefaultInstance()) {
      getInData_ =
        GetInData.newBuilder(getInData_).mergeFrom(value).buildPartial();
    } else {
      getInData_ = value;
    }

  }
  /**
   * <code>optional .GetInData get_in_data = 11;</code>
   */
  private void clearGetInData() {  getInData_ = null;

  }

  /**
   * Writes fields in ascending field-number order. It skips empty strings, a type equal to
   * PurchaseType.DEFAULT's number and null sub-messages. Every condition here must match
   * getSerializedSize, because the output is sized from that method, and a mismatch breaks the
   * encoding.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (!id_.isEmpty()) {
      output.writeString(1, getId());
    }
    if (!eventId_.isEmpty()) {
      output.writeString(2, getEventId());
    }
    if (spot_ != null) {
      // getSpot returns spot_ itself here because it was just checked for null. writeMessage puts
      // the sub-message's own size in front of it as a length prefix.
      output.writeMessage(3, getSpot());
    }
    // Writes one field-4 entry per element. An empty list writes nothing, so an empty repeated
    // field and an unset one encode the same way.
    for (int i = 0; i < steps_.size(); i++) {
      output.writeMessage(4, steps_.get(i));
    }
    if (charge_ != null) {
      output.writeMessage(5, getCharge());
    }
    if (deliveryInfo_ != null) {
      output.writeMessage(6, getDeliveryInfo());
    }
    if (paymentInfo_ != null) {
      output.writeMessage(7, getPaymentInfo());
    }
    // Writes tickets in list order, one field-8 entry each, so parsing them back restores the same
    // order.
    for (int i = 0; i < tickets_.size(); i++) {
      output.writeMessage(8, tickets_.get(i));
    }
    if (!confirmationNumber_.isEmpty()) {
      output.writeString(9, getConfirmationNumber());
    }
    // The comparison uses DEFAULT's number; any other number, including one PurchaseType does not
    // know, is written as a varint.
    if (type_ != PurchaseType.DEFAULT.getNumber()) {
      output.writeEnum(10, type_);
    }
    if (getInData_ != null) {
      output.writeMessage(11, getGetInData());
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSerializedSize comes from the base class and starts at -1, meaning not yet computed.
    // Once computed, the size is cached and returned on later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, an id of "abc" adds 5 bytes: one tag byte for field 1, one length byte and
    // three content bytes.
    if (!id_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getId());
    }
    if (!eventId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getEventId());
    }
    if (spot_ != null) {
      size += CodedOutputStream
        .computeMessageSize(3, getSpot());
    }
    // Each step costs its tag, a length varint and its own size. Two steps of 10 bytes each add 2
    // × (1 + 1 + 10) = 24 bytes.
    for (int i = 0; i < steps_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(4, steps_.get(i));
    }
    if (charge_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getCharge());
    }
    if (deliveryInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getDeliveryInfo());
    }
    if (paymentInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(7, getPaymentInfo());
    }
    for (int i = 0; i < tickets_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(8, tickets_.get(i));
    }
    if (!confirmationNumber_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(9, getConfirmationNumber());
    }
    // The raw number is encoded as a varint. For example, a type_ of 3 adds 2 bytes: one tag byte
    // for field 10 and one value byte.
    if (type_ != PurchaseType.DEFAULT.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(10, type_);
    }
    if (getInData_ != null) {
      size += CodedOutputStream
        .computeMessageSize(11, getGetInData());
    }
    // The cached value is what makes repeated calls from writeMessage in enclosing messages cheap.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Parses a complete encoded Purchase, using DEFAULT_INSTANCE as the prototype. Malformed input
   * raises InvalidProtocolBufferException, and fields missing from the input come back with the
   * constructor defaults.
   */
  public static Purchase parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  /**
   * The registry is passed on to nested message parsing; Purchase itself extends
   * GeneratedMessageLite directly and has no extension fields.
   */
  public static Purchase parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Purchase parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Purchase parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Treats everything up to the end of the stream as one message, so this cannot read several
   * messages in a row; parseDelimitedFrom can.
   */
  public static Purchase parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Purchase parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so messages written one after
   * another with length prefixes can be read back in turn.
   */
  public static Purchase parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Purchase parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads from the stream's current position until readTag returns 0, following the
   * MERGE_FROM_STREAM case below.
   */
  public static Purchase parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Purchase parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Returns a builder with no fields set, created through the NEW_BUILDER case of dynamicMethod.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merges the prototype into an empty builder, so its non-empty strings, its non-default type,
   * its set sub-messages and all of its list elements are carried over.
   */
  public static Builder newBuilder(Purchase prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code Purchase}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Purchase, Builder> implements
      // @@protoc_insertion_point(builder_implements:Purchase)
      PurchaseOrBuilder {
    // Construct using Purchase.newBuilder()
    private Builder() {
      // Every getter here reads through to instance, the builder's working message. Every mutator
      // calls copyOnWrite first, so a message that build() has already returned is copied before
      // it would be changed.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string id = 1;</code>
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <code>string id = 1;</code>
     */
    @Override
    public ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setId(
        String value) {
      // copyOnWrite must come before the change; calling instance.setId first could alter a
      // message already handed out by build().
      copyOnWrite();
      instance.setId(value);
      // Returning this allows calls to be chained, as in newBuilder().setId(x).setEventId(y).
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <code>string id = 1;</code>
     */
    public Builder setIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <code>string event_id = 2;</code>
     */
    @Override
    public String getEventId() {
      return instance.getEventId();
    }
    /**
     * <code>string event_id = 2;</code>
     */
    @Override
    public ByteString
        getEventIdBytes() {
      return instance.getEventIdBytes();
    }
    /**
     * <code>string event_id = 2;</code>
     */
    public Builder setEventId(
        String value) {
      copyOnWrite();
      instance.setEventId(value);
      return this;
    }
    /**
     * <code>string event_id = 2;</code>
     */
    public Builder clearEventId() {
      copyOnWrite();
      instance.clearEventId();
      return this;
    }
    /**
     * <code>string event_id = 2;</code>
     */
    public Builder setEventIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setEventIdBytes(value);
      return this;
    }

    /**
     * <code>optional .Spot spot = 3;</code>
     */
    @Override
    public boolean hasSpot() {
      return instance.hasSpot();
    }
    /**
     * <code>optional .Spot spot = 3;</code>
     */
    @Override
    public Spot getSpot() {
      return instance.getSpot();
    }
    /**
     * <code>optional .Spot spot = 3;</code>
     */
    public Builder setSpot(Spot value) {
      copyOnWrite();
      instance.setSpot(value);
      return this;
      }
    /**
     * <code>optional .Spot spot = 3;</code>
     */
    public Builder setSpot(
        Spot.Builder builderForValue) {
      copyOnWrite();
      instance.setSpot(builderForValue);
      return this;
    }
    /**
     * <code>optional .Spot spot = 3;</code>
     */
    public Builder mergeSpot(Spot value) {
      copyOnWrite();
      // If value is set on top of an existing Spot, the two are merged field by field rather than
      // replaced; see Purchase.mergeSpot.
      instance.mergeSpot(value);
      return this;
    }
    /**
     * <code>optional .Spot spot = 3;</code>
     */
    public Builder clearSpot() {
      copyOnWrite();
      instance.clearSpot();
      return this;
    }

    /**
     * <code>repeated .Step steps = 4;</code>
     */
    @Override
    public List<Step> getStepsList() {
      // Wrapped because the working instance's list may still be modifiable, and changes made
      // directly through it would skip copyOnWrite and the null checks.
      return Collections.unmodifiableList(
          instance.getStepsList());
    }
    /**
     * <code>repeated .Step steps = 4;</code>
     */
    @Override
    public int getStepsCount() {
      return instance.getStepsCount();
    }/**
     * <code>repeated .Step steps = 4;</code>
     */
    @Override
    public Step getSteps(int index) {
      return instance.getSteps(index);
    }
    /**
     * <code>repeated .Step steps = 4;</code>
     */
    public Builder setSteps(
        int index, Step value) {
      copyOnWrite();
      instance.setSteps(index, value);
      return this;
    }
    /**
     * <code>repeated .Step steps = 4;</code>
     */
    public Builder setSteps(
        int index, Step.Builder builderForValue) {
      copyOnWrite();
      instance.setSteps(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .Step steps = 4;</code>
     */
    public Builder addSteps(Step value) {
      copyOnWrite();
      instance.addSteps(value);
      return this;
    }
    /**
     * <code>repeated .Step steps = 4;</code>
     */
    public Builder addSteps(
        int index, Step value) {
      copyOnWrite();
      instance.addSteps(index, value);
      return this;
    }
    /**
     * <code>repeated .Step steps = 4;</code>
     */
    public Builder addSteps(
        Step.Builder builderForValue) {
      copyOnWrite();
      instance.addSteps(builderForValue);
      return this;
    }
    /**
     * <code>repeated .Step steps = 4;</code>
     */
    public Builder addSteps(
        int index, Step.Builder builderForValue) {
      copyOnWrite();
      instance.addSteps(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .Step steps = 4;</code>
     */
    public Builder addAllSteps(
        Iterable<? extends Step> values) {
      copyOnWrite();
      // Adds the values in iteration order after the existing steps.
      instance.addAllSteps(values);
      return this;
    }
    /**
     * <code>repeated .Step steps = 4;</code>
     */
    public Builder clearSteps() {
      copyOnWrite();
      instance.clearSteps();
      return this;
    }
    /**
     * <code>repeated .Step steps = 4;</code>
     */
    public Builder removeSteps(int index) {
      copyOnWrite();
      instance.removeSteps(index);
      return this;
    }

    /**
     * <code>optional .Charge charge = 5;</code>
     */
    @Override
    public boolean hasCharge() {
      return instance.hasCharge();
    }
    /**
     * <code>optional .Charge charge = 5;</code>
     */
    @Override
    public Charge getCharge() {
      return instance.getCharge();
    }
    /**
     * <code>optional .Charge charge = 5;</code>
     */
    public Builder setCharge(Charge value) {
      copyOnWrite();
      instance.setCharge(value);
      return this;
      }
    /**
     * <code>optional .Charge charge = 5;</code>
     */
    public Builder setCharge(
        Charge.Builder builderForValue) {
      copyOnWrite();
      instance.setCharge(builderForValue);
      return this;
    }
    /**
     * <code>optional .Charge charge = 5;</code>
     */
    public Builder mergeCharge(Charge value) {
      copyOnWrite();
      // The merge rule is the one in Purchase.mergeCharge.
      instance.mergeCharge(value);
      return this;
    }
    /**
     * <code>optional .Charge charge = 5;</code>
     */
    public Builder clearCharge() {
      copyOnWrite();
      instance.clearCharge();
      return this;
    }

    /**
     * <code>optional .DeliveryInfo delivery_info = 6;</code>
     */
    @Override
    public boolean hasDeliveryInfo() {
      return instance.hasDeliveryInfo();
    }
    /**
     * <code>optional .DeliveryInfo delivery_info = 6;</code>
     */
    @Override
    public DeliveryInfo getDeliveryInfo() {
      return instance.getDeliveryInfo();
    }
    /**
     * <code>optional .DeliveryInfo delivery_info = 6;</code>
     */
    public Builder setDeliveryInfo(DeliveryInfo value) {
      copyOnWrite();
      instance.setDeliveryInfo(value);
      return this;
      }
    /**
     * <code>optional .DeliveryInfo delivery_info = 6;</code>
     */
    public Builder setDeliveryInfo(
        DeliveryInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setDeliveryInfo(builderForValue);
      return this;
    }
    /**
     * <code>optional .DeliveryInfo delivery_info = 6;</code>
     */
    public Builder mergeDeliveryInfo(DeliveryInfo value) {
      copyOnWrite();
      instance.mergeDeliveryInfo(value);
      return this;
    }
    /**
     * <code>optional .DeliveryInfo delivery_info = 6;</code>
     */
    public Builder clearDeliveryInfo() {
      copyOnWrite();
      instance.clearDeliveryInfo();
      return this;
    }

    /**
     * <code>optional .PaymentInfo payment_info = 7;</code>
     */
    @Override
    public boolean hasPaymentInfo() {
      return instance.hasPaymentInfo();
    }
    /**
     * <code>optional .PaymentInfo payment_info = 7;</code>
     */
    @Override
    public PaymentInfo getPaymentInfo() {
      return instance.getPaymentInfo();
    }
    /**
     * <code>optional .PaymentInfo payment_info = 7;</code>
     */
    public Builder setPaymentInfo(PaymentInfo value) {
      copyOnWrite();
      instance.setPaymentInfo(value);
      return this;
      }
    /**
     * <code>optional .PaymentInfo payment_info = 7;</code>
     */
    public Builder setPaymentInfo(
        PaymentInfo.Builder builderForValue) {
      copyOnWrite();
      instance.setPaymentInfo(builderForValue);
      return this;
    }
    /**
     * <code>optional .PaymentInfo payment_info = 7;</code>
     */
    public Builder mergePaymentInfo(PaymentInfo value) {
      copyOnWrite();
      instance.mergePaymentInfo(value);
      return this;
    }
    /**
     * <code>optional .PaymentInfo payment_info = 7;</code>
     */
    public Builder clearPaymentInfo() {
      copyOnWrite();
      instance.clearPaymentInfo();
      return this;
    }

    /**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    @Override
    public List<Ticket> getTicketsList() {
      // Wrapped for the same reason as getStepsList: direct changes would bypass copyOnWrite.
      return Collections.unmodifiableList(
          instance.getTicketsList());
    }
    /**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    @Override
    public int getTicketsCount() {
      return instance.getTicketsCount();
    }/**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    @Override
    public Ticket getTickets(int index) {
      return instance.getTickets(index);
    }
    /**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    public Builder setTickets(
        int index, Ticket value) {
      copyOnWrite();
      instance.setTickets(index, value);
      return this;
    }
    /**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    public Builder setTickets(
        int index, Ticket.Builder builderForValue) {
      copyOnWrite();
      instance.setTickets(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    public Builder addTickets(Ticket value) {
      copyOnWrite();
      instance.addTickets(value);
      return this;
    }
    /**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    public Builder addTickets(
        int index, Ticket value) {
      copyOnWrite();
      instance.addTickets(index, value);
      return this;
    }
    /**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    public Builder addTickets(
        Ticket.Builder builderForValue) {
      copyOnWrite();
      instance.addTickets(builderForValue);
      return this;
    }
    /**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    public Builder addTickets(
        int index, Ticket.Builder builderForValue) {
      copyOnWrite();
      instance.addTickets(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    public Builder addAllTickets(
        Iterable<? extends Ticket> values) {
      copyOnWrite();
      instance.addAllTickets(values);
      return this;
    }
    /**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    public Builder clearTickets() {
      copyOnWrite();
      instance.clearTickets();
      return this;
    }
    /**
     * <pre>
     * list of tickets
     * </pre>
     *
     * <code>repeated .Ticket tickets = 8;</code>
     */
    public Builder removeTickets(int index) {
      copyOnWrite();
      instance.removeTickets(index);
      return this;
    }

    /**
     * <code>string confirmation_number = 9;</code>
     */
    @Override
    public String getConfirmationNumber() {
      return instance.getConfirmationNumber();
    }
    /**
     * <code>string confirmation_number = 9;</code>
     */
    @Override
    public ByteString
        getConfirmationNumberBytes() {
      return instance.getConfirmationNumberBytes();
    }
    /**
     * <code>string confirmation_number = 9;</code>
     */
    public Builder setConfirmationNumber(
        String value) {
      copyOnWrite();
      instance.setConfirmationNumber(value);
      return this;
    }
    /**
     * <code>string confirmation_number = 9;</code>
     */
    public Builder clearConfirmationNumber() {
      copyOnWrite();
      instance.clearConfirmationNumber();
      return this;
    }
    /**
     * <code>string confirmation_number = 9;</code>
     */
    public Builder setConfirmationNumberBytes(
        ByteString value) {
      copyOnWrite();
      instance.setConfirmationNumberBytes(value);
      return this;
    }

    /**
     * <code>.PurchaseType type = 10;</code>
     */
    @Override
    public int getTypeValue() {
      return instance.getTypeValue();
    }
    /**
     * <code>.PurchaseType type = 10;</code>
     */
    public Builder setTypeValue(int value) {
      // Stores any int as is; see Purchase.getType for how numbers without a constant read back.
      copyOnWrite();
      instance.setTypeValue(value);
      return this;
    }
    /**
     * <code>.PurchaseType type = 10;</code>
     */
    @Override
    public PurchaseType getType() {
      return instance.getType();
    }
    /**
     * <code>.PurchaseType type = 10;</code>
     */
    public Builder setType(PurchaseType value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <code>.PurchaseType type = 10;</code>
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <code>optional .GetInData get_in_data = 11;</code>
     */
    @Override
    public boolean hasGetInData() {
      return instance.hasGetInData();
    }
    /**
     * <code>optional .GetInData get_in_data = 11;</code>
     */
    @Override
    public GetInData getGetInData() {
      return instance.getGetInData();
    }
    /**
     * <code>optional .GetInData get_in_data = 11;</code>
     */
    public Builder setGetInData(GetInData value) {
      copyOnWrite();
      instance.setGetInData(value);
      return this;
      }
    /**
     * <code>optional .GetInData get_in_data = 11;</code>
     */
    public Builder setGetInData(
        GetInData.Builder builderForValue) {
      copyOnWrite();
      instance.setGetInData(builderForValue);
      return this;
    }
    /**
     * <code>optional .GetInData get_in_data = 11;</code>
     */
    public Builder mergeGetInData(GetInData value) {
      copyOnWrite();
      instance.mergeGetInData(value);
      return this;
    }
    /**
     * <code>optional .GetInData get_in_data = 11;</code>
     */
    public Builder clearGetInData() {
      copyOnWrite();
      instance.clearGetInData();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Purchase)
  }
  /**
   * This is the single entry point that the protobuf-lite runtime calls for creation, freezing,
   * merging, parsing and parser lookup. Each case returns what the runtime expects for its step,
   * and any value not handled falls through to the UnsupportedOperationException at the end.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // Returns a fresh message with the constructor defaults, used as a new working copy.
        return new Purchase();
      }
      case IS_INITIALIZED: {
        // Any non-null result reports the message as initialized, so no field is checked here.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both lists so that later changes must go through the ensure methods, which copy
        // them first. The other fields need no freezing because every setter replaces them rather
        // than changing them in place.
        steps_.makeImmutable();
        tickets_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // This case serves more than one visitor, and the visitor decides the result for each
        // field. For strings and the enum it is told whether each side is set, meaning non-empty
        // or non-zero; when merging, a set value in other replaces this one, so id "a" merged with
        // an empty other id keeps "a".
        Visitor visitor = (Visitor) arg0;
        Purchase other = (Purchase) arg1;
        id_ = visitor.visitString(!id_.isEmpty(), id_,
            !other.id_.isEmpty(), other.id_);
        eventId_ = visitor.visitString(!eventId_.isEmpty(), eventId_,
            !other.eventId_.isEmpty(), other.eventId_);
        spot_ = (Spot) visitor.visitMessage(spot_, other.spot_);
        // When merging, other's steps are appended after this message's steps rather than
        // replacing them.
        steps_= visitor.visitList(steps_, other.steps_);
        charge_ = (Charge) visitor.visitMessage(charge_, other.charge_);
        deliveryInfo_ = (DeliveryInfo) visitor.visitMessage(deliveryInfo_, other.deliveryInfo_);
        paymentInfo_ = (PaymentInfo) visitor.visitMessage(paymentInfo_, other.paymentInfo_);
        tickets_= visitor.visitList(tickets_, other.tickets_);
        confirmationNumber_ = visitor.visitString(!confirmationNumber_.isEmpty(), confirmationNumber_,
            !other.confirmationNumber_.isEmpty(), other.confirmationNumber_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        getInData_ = (GetInData) visitor.visitMessage(getInData_, other.getInData_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }      case MERGE_FROM_STREAM: {
        // Each wire tag is the field number times eight plus the wire type. So case 10 is field 1,
        // length-delimited (1 × 8 + 2), and case 80 is field 10, varint (10 × 8 + 0).
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // readTag returns 0 at the end of input, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Skips unknown tags without storing them. The default label's place before the
              // other cases does not affect matching. skipField returns false on an end-group tag,
              // which also stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // readStringRequireUtf8 throws on invalid UTF-8. If field 1 occurs more than once,
                // the last occurrence wins.
                String s = input.readStringRequireUtf8();

                id_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                eventId_ = s;
                break;
              }
              case 26: {
                // If an earlier field-3 entry already set spot_, the new value is merged into it
                // rather than replacing it, as the wire format requires for singular message
                // fields. Two entries that each set a different Spot field therefore yield one
                // Spot with both set.
                Spot.Builder subBuilder = null;
                if (spot_ != null) {
                  subBuilder = spot_.toBuilder();
                }
                spot_ = input.readMessage(Spot.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(spot_);
                  spot_ = subBuilder.buildPartial();
                }

                break;
              }
              case 34: {
                // Copies a frozen or shared empty list before the first append, the same rule as
                // ensureStepsIsMutable. Each field-4 entry appends one Step in stream order.
                if (!steps_.isModifiable()) {
                  steps_ =
                      GeneratedMessageLite.mutableCopy(steps_);
                }
                steps_.add(
                    input.readMessage(Step.parser(), extensionRegistry));
                break;
              }
              case 42: {
                // Repeated field-5 entries merge into one Charge, just as with field 3.
                Charge.Builder subBuilder = null;
                if (charge_ != null) {
                  subBuilder = charge_.toBuilder();
                }
                charge_ = input.readMessage(Charge.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(charge_);
                  charge_ = subBuilder.buildPartial();
                }

                break;
              }
              case 50: {
                // A second field-6 entry is merged into the DeliveryInfo already read.
                DeliveryInfo.Builder subBuilder = null;
                if (deliveryInfo_ != null) {
                  subBuilder = deliveryInfo_.toBuilder();
                }
                deliveryInfo_ = input.readMessage(DeliveryInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(deliveryInfo_);
                  deliveryInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 58: {
                // Field-7 entries accumulate by merging rather than overwriting.
                PaymentInfo.Builder subBuilder = null;
                if (paymentInfo_ != null) {
                  subBuilder = paymentInfo_.toBuilder();
                }
                paymentInfo_ = input.readMessage(PaymentInfo.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(paymentInfo_);
                  paymentInfo_ = subBuilder.buildPartial();
                }

                break;
              }
              case 66: {
                // Each field-8 entry appends one Ticket, after the list is made modifiable if
                // needed.
                if (!tickets_.isModifiable()) {
                  tickets_ =
                      GeneratedMessageLite.mutableCopy(tickets_);
                }
                tickets_.add(
                    input.readMessage(Ticket.parser(), extensionRegistry));
                break;
              }
              case 74: {
                // The last field-9 entry wins.
                String s = input.readStringRequireUtf8();

                confirmationNumber_ = s;
                break;
              }
              case 80: {
                // Stores the raw number even when PurchaseType has no constant for it, so
                // getTypeValue returns that number and getType reports UNRECOGNIZED.
                int rawValue = input.readEnum();

                type_ = rawValue;
                break;
              }
              case 90: {
                // Repeated field-11 entries merge into one GetInData.
                GetInData.Builder subBuilder = null;
                if (getInData_ != null) {
                  subBuilder = getInData_.toBuilder();
                }
                getInData_ = input.readMessage(GetInData.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(getInData_);
                  getInData_ = subBuilder.buildPartial();
                }

                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so a parse error travels inside a
            // RuntimeException, with this partly filled message attached by setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Other I/O failures are turned into InvalidProtocolBufferException with the same
            // message text, so callers see one exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // The parsed values live in this instance's fields, not in the returned object.
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // This is double-checked locking on a volatile field: at most one parser is created, and a
        // thread that sees PARSER as non-null also sees it fully built.
        if (PARSER == null) {    synchronized (Purchase.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // This is reached for any MethodToInvoke value that no case above handles.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:Purchase)
  private static final Purchase DEFAULT_INSTANCE;
  static {
    // Built once when the class loads. It is what getDefaultInstance returns, the prototype given
    // to each parseFrom and builder, and the source of the empty strings that the clear methods
    // restore.
    DEFAULT_INSTANCE = new Purchase();
    // Freezing the default instance's lists means any attempt to change them first goes through a
    // copy, so the shared instance stays empty.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Purchase getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily by the GET_PARSER case and read without locking once set.
   */
  private volatile static Parser<Purchase> PARSER;

  public static Parser<Purchase> parser() {
    // Goes through getParserForType, which the runtime answers through the GET_PARSER case of
    // dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
