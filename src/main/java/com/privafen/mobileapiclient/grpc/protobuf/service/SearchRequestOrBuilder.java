package com.privafen.mobileapiclient.grpc.protobuf.service;

/**
 * This is the read side shared by the message and its Builder. Unsent fields read as 0 or the
 * empty string, never null.
 */
public interface SearchRequestOrBuilder extends
		// @@protoc_insertion_point(interface_extends:SearchRequest)
		com.google.protobuf.MessageLiteOrBuilder {

	/**
	 * <code>optional string q = 1;</code>
	 */
	String getQ();
	/**
	 * <code>optional string q = 1;</code>
	 */
	com.google.protobuf.ByteString
	getQBytes();

	/**
	 * <code>optional float lat = 2;</code>
	 */
	float getLat();

	/**
	 * <code>optional float lon = 3;</code>
	 */
	float getLon();

	/**
	 * <code>optional int32 page = 100;</code>
	 */
	int getPage();

	/**
	 * <code>optional int32 per_page = 101;</code>
	 */
	int getPerPage();
}
