/*
 * Declares the client and server plumbing for the remote "service.APIService", which has thirteen
 * unary calls covering performers, events, listings, venues, search, collections and purchases.
 * For each call, a lazily built MethodDescriptor fixes the wire name and the protobuf-lite
 * marshallers for its request and response types. Three stub flavours (callback, blocking, future)
 * use those descriptors to send requests over a Channel. On the server side, APIServiceImplBase is
 * bound through MethodHandlers, which route each incoming request by an integer method id to the
 * matching overridable method. Every descriptor getter and getServiceDescriptor lock on the same
 * class object, so they share one lazy-init discipline.
 */
package com.privafen.mobileapiclient.grpc.protobuf.service;

import com.privafen.mobileapiclient.grpc.protobuf.model.Purchase;
import com.google.common.util.concurrent.ListenableFuture;

import io.grpc.BindableService;
import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;
import io.grpc.ServerServiceDefinition;
import io.grpc.ServiceDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * Holder for static descriptors, stub factories and nested stub and handler types; it is final and
 * has no instance state, so callers only ever use its static members.
 */
public final class APIServiceGrpc {

  /**
   * Private so the class cannot be instantiated; everything useful here is reached statically.
   */
  private APIServiceGrpc() {}

  /**
   * Fully qualified service name used to build the ServiceDescriptor; the per-method descriptors
   * repeat the same literal, and the two must stay equal for the methods to belong to this
   * service.
   */
  public static final String SERVICE_NAME = "service.APIService";

  // Static method descriptors that strictly reflect the proto.
  @Deprecated // Use {@link #getGetPerformersInLocationMethod()} instead. 
  public static final MethodDescriptor<GetPerformersInContextRequest,
      GetPerformersInContextResponse> METHOD_GET_PERFORMERS_IN_LOCATION = getGetPerformersInLocationMethod();

  /**
   * Cache for the lazily built descriptor, volatile so a fully built descriptor published by one
   * thread is seen by others without locking. It has no initializer, so the value stored when the
   * deprecated constant above runs the getter during class initialization is not reset afterwards.
   */
  private static volatile MethodDescriptor<GetPerformersInContextRequest,
      GetPerformersInContextResponse> getGetPerformersInLocationMethod;

  /**
   * Returns the descriptor for "GetPerformersInLocation" using double-checked locking: a lock-free
   * volatile read on the fast path, then a second check under the class lock so that only one
   * instance is ever published. generateFullMethodName joins service and method with a slash,
   * giving "service.APIService/GetPerformersInLocation", which is the path the client sends and
   * the server matches.
   */
  public static MethodDescriptor<GetPerformersInContextRequest,
      GetPerformersInContextResponse> getGetPerformersInLocationMethod() {
    // Local copy so the volatile field is read once on the fast path instead of twice (once for
    // the check and once for the return).
    MethodDescriptor<GetPerformersInContextRequest, GetPerformersInContextResponse> getGetPerformersInLocationMethod;
    if ((getGetPerformersInLocationMethod = APIServiceGrpc.getGetPerformersInLocationMethod) == null) {
      // Locks on the class object, the same monitor used by every other getter and by
      // getServiceDescriptor. Because Java monitors are reentrant, getServiceDescriptor can call
      // these getters while already holding the lock.
      synchronized (APIServiceGrpc.class) {
        // Re-checks inside the lock because another thread may have built and stored the
        // descriptor between the first check and acquiring the monitor.
        if ((getGetPerformersInLocationMethod = APIServiceGrpc.getGetPerformersInLocationMethod) == null) {
          // Assigns both the shared field and the local in one expression so the method returns
          // exactly the instance it published. The default instances passed to
          // ProtoLiteUtils.marshaller act as prototypes for parsing bytes into the request and
          // response types.
          APIServiceGrpc.getGetPerformersInLocationMethod = getGetPerformersInLocationMethod = 
              MethodDescriptor.<GetPerformersInContextRequest, GetPerformersInContextResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetPerformersInLocation"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetPerformersInContextRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetPerformersInContextResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    // Non-null here on every path: either the fast-path read found it, or this thread or a
    // competing one built it under the lock.
    return getGetPerformersInLocationMethod;
  }

  /**
   * Constant initialized eagerly at class load by calling the lazy getter, so class initialization
   * already builds this descriptor.
   */
  @Deprecated // Use {@link #getGetPerformersInContextMethod()} instead. 
  public static final MethodDescriptor<GetPerformersInContextRequest,
      GetPerformersInContextResponse> METHOD_GET_PERFORMERS_IN_CONTEXT = getGetPerformersInContextMethod();

  /**
   * Lazily filled cache for the "GetPerformersInContext" descriptor, following the same volatile
   * publication rule as the other descriptor fields.
   */
  private static volatile MethodDescriptor<GetPerformersInContextRequest,
      GetPerformersInContextResponse> getGetPerformersInContextMethod;

  /**
   * Uses the same request and response types as GetPerformersInLocation. The two calls differ only
   * in full method name ("service.APIService/GetPerformersInContext" here), so that name alone
   * decides which server handler runs.
   */
  public static MethodDescriptor<GetPerformersInContextRequest,
      GetPerformersInContextResponse> getGetPerformersInContextMethod() {
    MethodDescriptor<GetPerformersInContextRequest, GetPerformersInContextResponse> getGetPerformersInContextMethod;
    if ((getGetPerformersInContextMethod = APIServiceGrpc.getGetPerformersInContextMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetPerformersInContextMethod = APIServiceGrpc.getGetPerformersInContextMethod) == null) {
          APIServiceGrpc.getGetPerformersInContextMethod = getGetPerformersInContextMethod = 
              MethodDescriptor.<GetPerformersInContextRequest, GetPerformersInContextResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetPerformersInContext"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetPerformersInContextRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetPerformersInContextResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetPerformersInContextMethod;
  }

  /**
   * Eager constant for GetEvents, built through the lazy getter during class initialization.
   */
  @Deprecated // Use {@link #getGetEventsMethod()} instead. 
  public static final MethodDescriptor<GetEventsRequest,
      GetEventsResponse> METHOD_GET_EVENTS = getGetEventsMethod();

  /**
   * Lazily filled cache for the GetEvents descriptor.
   */
  private static volatile MethodDescriptor<GetEventsRequest,
      GetEventsResponse> getGetEventsMethod;

  /**
   * Builds "service.APIService/GetEvents" as a unary call whose request and response are
   * GetEventsRequest and GetEventsResponse.
   */
  public static MethodDescriptor<GetEventsRequest,
      GetEventsResponse> getGetEventsMethod() {
    MethodDescriptor<GetEventsRequest, GetEventsResponse> getGetEventsMethod;
    if ((getGetEventsMethod = APIServiceGrpc.getGetEventsMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetEventsMethod = APIServiceGrpc.getGetEventsMethod) == null) {
          APIServiceGrpc.getGetEventsMethod = getGetEventsMethod = 
              MethodDescriptor.<GetEventsRequest, GetEventsResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetEvents"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetEventsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetEventsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetEventsMethod;
  }

  /**
   * Eager constant for GetUpsellEvents; note that its response type is GetEventsResponse, not a
   * type of its own.
   */
  @Deprecated // Use {@link #getGetUpsellEventsMethod()} instead. 
  public static final MethodDescriptor<GetUpsellEventsRequest,
      GetEventsResponse> METHOD_GET_UPSELL_EVENTS = getGetUpsellEventsMethod();

  /**
   * Lazily filled cache for the GetUpsellEvents descriptor.
   */
  private static volatile MethodDescriptor<GetUpsellEventsRequest,
      GetEventsResponse> getGetUpsellEventsMethod;

  /**
   * Takes a GetUpsellEventsRequest but parses the reply with the GetEventsResponse marshaller, so
   * callers of this call and of GetEvents handle the same response shape.
   */
  public static MethodDescriptor<GetUpsellEventsRequest,
      GetEventsResponse> getGetUpsellEventsMethod() {
    MethodDescriptor<GetUpsellEventsRequest, GetEventsResponse> getGetUpsellEventsMethod;
    if ((getGetUpsellEventsMethod = APIServiceGrpc.getGetUpsellEventsMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetUpsellEventsMethod = APIServiceGrpc.getGetUpsellEventsMethod) == null) {
          APIServiceGrpc.getGetUpsellEventsMethod = getGetUpsellEventsMethod = 
              MethodDescriptor.<GetUpsellEventsRequest, GetEventsResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetUpsellEvents"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetUpsellEventsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetEventsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetUpsellEventsMethod;
  }

  /**
   * Eager constant for GetListings.
   */
  @Deprecated // Use {@link #getGetListingsMethod()} instead. 
  public static final MethodDescriptor<GetListingsRequest,
      GetListingsResponse> METHOD_GET_LISTINGS = getGetListingsMethod();

  /**
   * Lazily filled cache for the GetListings descriptor.
   */
  private static volatile MethodDescriptor<GetListingsRequest,
      GetListingsResponse> getGetListingsMethod;

  /**
   * Builds "service.APIService/GetListings" with the GetListingsRequest and GetListingsResponse
   * marshallers.
   */
  public static MethodDescriptor<GetListingsRequest,
      GetListingsResponse> getGetListingsMethod() {
    MethodDescriptor<GetListingsRequest, GetListingsResponse> getGetListingsMethod;
    if ((getGetListingsMethod = APIServiceGrpc.getGetListingsMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetListingsMethod = APIServiceGrpc.getGetListingsMethod) == null) {
          APIServiceGrpc.getGetListingsMethod = getGetListingsMethod = 
              MethodDescriptor.<GetListingsRequest, GetListingsResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetListings"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetListingsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetListingsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetListingsMethod;
  }

  /**
   * Eager constant for GetPerformers, a call separate from the two context and location performer
   * calls and with its own message types.
   */
  @Deprecated // Use {@link #getGetPerformersMethod()} instead. 
  public static final MethodDescriptor<GetPerformersRequest,
      GetPerformersResponse> METHOD_GET_PERFORMERS = getGetPerformersMethod();

  /**
   * Lazily filled cache for the GetPerformers descriptor.
   */
  private static volatile MethodDescriptor<GetPerformersRequest,
      GetPerformersResponse> getGetPerformersMethod;

  /**
   * Builds "service.APIService/GetPerformers" with the GetPerformersRequest and
   * GetPerformersResponse marshallers.
   */
  public static MethodDescriptor<GetPerformersRequest,
      GetPerformersResponse> getGetPerformersMethod() {
    MethodDescriptor<GetPerformersRequest, GetPerformersResponse> getGetPerformersMethod;
    if ((getGetPerformersMethod = APIServiceGrpc.getGetPerformersMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetPerformersMethod = APIServiceGrpc.getGetPerformersMethod) == null) {
          APIServiceGrpc.getGetPerformersMethod = getGetPerformersMethod = 
              MethodDescriptor.<GetPerformersRequest, GetPerformersResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetPerformers"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetPerformersRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetPerformersResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetPerformersMethod;
  }

  /**
   * Eager constant for GetVenues.
   */
  @Deprecated // Use {@link #getGetVenuesMethod()} instead. 
  public static final MethodDescriptor<GetVenuesRequest,
      GetVenuesResponse> METHOD_GET_VENUES = getGetVenuesMethod();

  /**
   * Lazily filled cache for the GetVenues descriptor.
   */
  private static volatile MethodDescriptor<GetVenuesRequest,
      GetVenuesResponse> getGetVenuesMethod;

  /**
   * Builds "service.APIService/GetVenues" with the GetVenuesRequest and GetVenuesResponse
   * marshallers.
   */
  public static MethodDescriptor<GetVenuesRequest,
      GetVenuesResponse> getGetVenuesMethod() {
    MethodDescriptor<GetVenuesRequest, GetVenuesResponse> getGetVenuesMethod;
    if ((getGetVenuesMethod = APIServiceGrpc.getGetVenuesMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetVenuesMethod = APIServiceGrpc.getGetVenuesMethod) == null) {
          APIServiceGrpc.getGetVenuesMethod = getGetVenuesMethod = 
              MethodDescriptor.<GetVenuesRequest, GetVenuesResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetVenues"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetVenuesRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetVenuesResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetVenuesMethod;
  }

  /**
   * Eager constant for the search call; its wire name is "SearchAll", while its message types are
   * named SearchRequest and SearchResponse.
   */
  @Deprecated // Use {@link #getSearchAllMethod()} instead. 
  public static final MethodDescriptor<SearchRequest,
      SearchResponse> METHOD_SEARCH_ALL = getSearchAllMethod();

  /**
   * Lazily filled cache for the SearchAll descriptor.
   */
  private static volatile MethodDescriptor<SearchRequest,
      SearchResponse> getSearchAllMethod;

  /**
   * The wire name must stay "SearchAll" even though the message types drop the "All". Renaming it
   * here without renaming it on the server would route calls to no handler.
   */
  public static MethodDescriptor<SearchRequest,
      SearchResponse> getSearchAllMethod() {
    MethodDescriptor<SearchRequest, SearchResponse> getSearchAllMethod;
    if ((getSearchAllMethod = APIServiceGrpc.getSearchAllMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getSearchAllMethod = APIServiceGrpc.getSearchAllMethod) == null) {
          APIServiceGrpc.getSearchAllMethod = getSearchAllMethod = 
              MethodDescriptor.<SearchRequest, SearchResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "SearchAll"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      SearchRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      SearchResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getSearchAllMethod;
  }

  /**
   * Eager constant for GetCollections (plural), a distinct call from GetCollection (singular)
   * below.
   */
  @Deprecated // Use {@link #getGetCollectionsMethod()} instead. 
  public static final MethodDescriptor<GetCollectionsRequest,
      GetCollectionsResponse> METHOD_GET_COLLECTIONS = getGetCollectionsMethod();

  /**
   * Lazily filled cache for the GetCollections descriptor.
   */
  private static volatile MethodDescriptor<GetCollectionsRequest,
      GetCollectionsResponse> getGetCollectionsMethod;

  /**
   * Builds "service.APIService/GetCollections" with the GetCollectionsRequest and
   * GetCollectionsResponse marshallers.
   */
  public static MethodDescriptor<GetCollectionsRequest,
      GetCollectionsResponse> getGetCollectionsMethod() {
    MethodDescriptor<GetCollectionsRequest, GetCollectionsResponse> getGetCollectionsMethod;
    if ((getGetCollectionsMethod = APIServiceGrpc.getGetCollectionsMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetCollectionsMethod = APIServiceGrpc.getGetCollectionsMethod) == null) {
          APIServiceGrpc.getGetCollectionsMethod = getGetCollectionsMethod = 
              MethodDescriptor.<GetCollectionsRequest, GetCollectionsResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetCollections"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetCollectionsRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetCollectionsResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetCollectionsMethod;
  }

  /**
   * Eager constant for GetCollection (singular).
   */
  @Deprecated // Use {@link #getGetCollectionMethod()} instead. 
  public static final MethodDescriptor<GetCollectionRequest,
      GetCollectionResponse> METHOD_GET_COLLECTION = getGetCollectionMethod();

  /**
   * Lazily filled cache for the GetCollection descriptor.
   */
  private static volatile MethodDescriptor<GetCollectionRequest,
      GetCollectionResponse> getGetCollectionMethod;

  /**
   * Builds "service.APIService/GetCollection"; the only difference from the plural call's path is
   * the trailing "s", so the two names must not be mixed up.
   */
  public static MethodDescriptor<GetCollectionRequest,
      GetCollectionResponse> getGetCollectionMethod() {
    MethodDescriptor<GetCollectionRequest, GetCollectionResponse> getGetCollectionMethod;
    if ((getGetCollectionMethod = APIServiceGrpc.getGetCollectionMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetCollectionMethod = APIServiceGrpc.getGetCollectionMethod) == null) {
          APIServiceGrpc.getGetCollectionMethod = getGetCollectionMethod = 
              MethodDescriptor.<GetCollectionRequest, GetCollectionResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetCollection"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetCollectionRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetCollectionResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetCollectionMethod;
  }

  /**
   * Eager constant for GetPurchase, whose response is the Purchase model message itself rather
   * than a wrapper response.
   */
  @Deprecated // Use {@link #getGetPurchaseMethod()} instead. 
  public static final MethodDescriptor<GetPurchaseRequest,
      Purchase> METHOD_GET_PURCHASE = getGetPurchaseMethod();

  /**
   * Lazily filled cache for the GetPurchase descriptor.
   */
  private static volatile MethodDescriptor<GetPurchaseRequest,
      Purchase> getGetPurchaseMethod;

  /**
   * The response marshaller uses Purchase from the model package, the only import from outside
   * this package among the message types.
   */
  public static MethodDescriptor<GetPurchaseRequest,
      Purchase> getGetPurchaseMethod() {
    MethodDescriptor<GetPurchaseRequest, Purchase> getGetPurchaseMethod;
    if ((getGetPurchaseMethod = APIServiceGrpc.getGetPurchaseMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetPurchaseMethod = APIServiceGrpc.getGetPurchaseMethod) == null) {
          APIServiceGrpc.getGetPurchaseMethod = getGetPurchaseMethod = 
              MethodDescriptor.<GetPurchaseRequest, Purchase>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetPurchase"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetPurchaseRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      Purchase.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetPurchaseMethod;
  }

  /**
   * Eager constant for GetPurchases.
   */
  @Deprecated // Use {@link #getGetPurchasesMethod()} instead. 
  public static final MethodDescriptor<GetPurchasesRequest,
      GetPurchasesResponse> METHOD_GET_PURCHASES = getGetPurchasesMethod();

  /**
   * Lazily filled cache for the GetPurchases descriptor.
   */
  private static volatile MethodDescriptor<GetPurchasesRequest,
      GetPurchasesResponse> getGetPurchasesMethod;

  /**
   * Builds "service.APIService/GetPurchases" with the GetPurchasesRequest and GetPurchasesResponse
   * marshallers.
   */
  public static MethodDescriptor<GetPurchasesRequest,
      GetPurchasesResponse> getGetPurchasesMethod() {
    MethodDescriptor<GetPurchasesRequest, GetPurchasesResponse> getGetPurchasesMethod;
    if ((getGetPurchasesMethod = APIServiceGrpc.getGetPurchasesMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetPurchasesMethod = APIServiceGrpc.getGetPurchasesMethod) == null) {
          APIServiceGrpc.getGetPurchasesMethod = getGetPurchasesMethod = 
              MethodDescriptor.<GetPurchasesRequest, GetPurchasesResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetPurchases"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetPurchasesRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetPurchasesResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetPurchasesMethod;
  }

  /**
   * Eager constant for GetPurchasesFromShareTix, which returns the same GetPurchasesResponse as
   * GetPurchases.
   */
  @Deprecated // Use {@link #getGetPurchasesFromShareTixMethod()} instead. 
  public static final MethodDescriptor<GetPurchasesFromShareTixRequest,
      GetPurchasesResponse> METHOD_GET_PURCHASES_FROM_SHARE_TIX = getGetPurchasesFromShareTixMethod();

  /**
   * Lazily filled cache for the GetPurchasesFromShareTix descriptor.
   */
  private static volatile MethodDescriptor<GetPurchasesFromShareTixRequest,
      GetPurchasesResponse> getGetPurchasesFromShareTixMethod;

  /**
   * Takes its own request type but shares the GetPurchasesResponse marshaller, so both
   * purchase-list calls yield the same response shape.
   */
  public static MethodDescriptor<GetPurchasesFromShareTixRequest,
      GetPurchasesResponse> getGetPurchasesFromShareTixMethod() {
    MethodDescriptor<GetPurchasesFromShareTixRequest, GetPurchasesResponse> getGetPurchasesFromShareTixMethod;
    if ((getGetPurchasesFromShareTixMethod = APIServiceGrpc.getGetPurchasesFromShareTixMethod) == null) {
      synchronized (APIServiceGrpc.class) {
        if ((getGetPurchasesFromShareTixMethod = APIServiceGrpc.getGetPurchasesFromShareTixMethod) == null) {
          APIServiceGrpc.getGetPurchasesFromShareTixMethod = getGetPurchasesFromShareTixMethod = 
              MethodDescriptor.<GetPurchasesFromShareTixRequest, GetPurchasesResponse>newBuilder()
                  .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
                  .setFullMethodName(MethodDescriptor.generateFullMethodName(
                      "service.APIService", "GetPurchasesFromShareTix"))
                  .setSampledToLocalTracing(true)
                  .setRequestMarshaller(ProtoLiteUtils.marshaller(
                      GetPurchasesFromShareTixRequest.getDefaultInstance()))
                  .setResponseMarshaller(ProtoLiteUtils.marshaller(
                      GetPurchasesResponse.getDefaultInstance()))
                  .build();
        }
      }
    }
    return getGetPurchasesFromShareTixMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static APIServiceStub newStub(io.grpc.Channel channel) {
    // Each call creates a fresh stub with default CallOptions; deadlines or other options are
    // added later through the AbstractStub with-methods, which return new stubs.
    return new APIServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static APIServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Stub whose calls block the calling thread until the server replies or the call fails.
    return new APIServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static APIServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Stub whose calls return immediately with a ListenableFuture that completes when the reply or
    // an error arrives.
    return new APIServiceFutureStub(channel);
  }

  /**
   * Lazily filled, volatile cache for the service descriptor, published under the same class lock
   * as the method descriptors.
   */
  private static volatile ServiceDescriptor serviceDescriptor;

  /**
   * Builds the ServiceDescriptor once, listing all thirteen method descriptors under SERVICE_NAME;
   * bindService uses it to describe what the server exposes.
   */
  public static ServiceDescriptor getServiceDescriptor() {
    // Reads the volatile field once into a local, so the fast path does a single volatile read.
    ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // Same class monitor as the method getters. The nested getter calls below re-enter it
      // without deadlock, because Java monitors are reentrant.
      synchronized (APIServiceGrpc.class) {
        result = serviceDescriptor;
        // Second check under the lock so a descriptor built by a racing thread is reused rather
        // than replaced.
        if (result == null) {
          // The list of methods here must match the addMethod calls in bindService; a method
          // listed in one place and not the other leaves the descriptor and its handlers out of
          // step.
          serviceDescriptor = result = ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getGetPerformersInLocationMethod())
              .addMethod(getGetPerformersInContextMethod())
              .addMethod(getGetEventsMethod())
              .addMethod(getGetUpsellEventsMethod())
              .addMethod(getGetListingsMethod())
              .addMethod(getGetPerformersMethod())
              .addMethod(getGetVenuesMethod())
              .addMethod(getSearchAllMethod())
              .addMethod(getGetCollectionsMethod())
              .addMethod(getGetCollectionMethod())
              .addMethod(getGetPurchaseMethod())
              .addMethod(getGetPurchasesMethod())
              .addMethod(getGetPurchasesFromShareTixMethod())
              .build();
        }
      }
    }
    // Returns the single shared descriptor; repeated calls yield the same instance.
    return result;
  }

  /**
   * Server base class: subclasses override the calls they support, and bindService wires all
   * thirteen into a ServerServiceDefinition through MethodHandlers.
   */
  public static abstract class APIServiceImplBase implements BindableService {

    /**
     * Default for every call: replies with gRPC's UNIMPLEMENTED status through the observer
     * instead of throwing, so a subclass only needs to override the calls it actually serves.
     */
    public void getPerformersInLocation(GetPerformersInContextRequest request,
        StreamObserver<GetPerformersInContextResponse> responseObserver) {
      // Passes the call's own descriptor so the UNIMPLEMENTED error names the specific method the
      // client asked for.
      ServerCalls.asyncUnimplementedUnaryCall(getGetPerformersInLocationMethod(), responseObserver);
    }

    /**
     * Shares the request and response types with getPerformersInLocation; the server tells the two
     * apart only by which descriptor routed the call here.
     */
    public void getPerformersInContext(GetPerformersInContextRequest request,
        StreamObserver<GetPerformersInContextResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetPerformersInContextMethod(), responseObserver);
    }

    public void getEvents(GetEventsRequest request,
        StreamObserver<GetEventsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetEventsMethod(), responseObserver);
    }

    /**
     * Default replies UNIMPLEMENTED; an override must emit a GetEventsResponse, the same type
     * getEvents produces.
     */
    public void getUpsellEvents(GetUpsellEventsRequest request,
        StreamObserver<GetEventsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetUpsellEventsMethod(), responseObserver);
    }

    public void getListings(GetListingsRequest request,
        StreamObserver<GetListingsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetListingsMethod(), responseObserver);
    }

    public void getPerformers(GetPerformersRequest request,
        StreamObserver<GetPerformersResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetPerformersMethod(), responseObserver);
    }

    public void getVenues(GetVenuesRequest request,
        StreamObserver<GetVenuesResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetVenuesMethod(), responseObserver);
    }

    public void searchAll(SearchRequest request,
        StreamObserver<SearchResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getSearchAllMethod(), responseObserver);
    }

    public void getCollections(GetCollectionsRequest request,
        StreamObserver<GetCollectionsResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetCollectionsMethod(), responseObserver);
    }

    public void getCollection(GetCollectionRequest request,
        StreamObserver<GetCollectionResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetCollectionMethod(), responseObserver);
    }

    /**
     * Default replies UNIMPLEMENTED; an override emits a Purchase message directly on the
     * observer.
     */
    public void getPurchase(GetPurchaseRequest request,
        StreamObserver<Purchase> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetPurchaseMethod(), responseObserver);
    }

    public void getPurchases(GetPurchasesRequest request,
        StreamObserver<GetPurchasesResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetPurchasesMethod(), responseObserver);
    }

    /**
     * Default replies UNIMPLEMENTED; an override emits a GetPurchasesResponse, the same type as
     * getPurchases.
     */
    public void getPurchasesFromShareTix(GetPurchasesFromShareTixRequest request,
        StreamObserver<GetPurchasesResponse> responseObserver) {
      ServerCalls.asyncUnimplementedUnaryCall(getGetPurchasesFromShareTixMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing; it pairs each method descriptor with a
     * MethodHandlers built on this instance and the matching METHODID constant.
     */
    @java.lang.Override public final ServerServiceDefinition bindService() {
      // Each binding uses ServerCalls.asyncUnaryCall, so only MethodHandlers' single-request
      // invoke is ever reached from here. Each descriptor must be paired with the id whose switch
      // case calls the same-named method; a mismatched pair would send requests to the wrong
      // handler with a wrong cast.
      return ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getGetPerformersInLocationMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetPerformersInContextRequest,
                GetPerformersInContextResponse>(
                  this, METHODID_GET_PERFORMERS_IN_LOCATION)))
          .addMethod(
            getGetPerformersInContextMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetPerformersInContextRequest,
                GetPerformersInContextResponse>(
                  this, METHODID_GET_PERFORMERS_IN_CONTEXT)))
          .addMethod(
            getGetEventsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetEventsRequest,
                GetEventsResponse>(
                  this, METHODID_GET_EVENTS)))
          .addMethod(
            getGetUpsellEventsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetUpsellEventsRequest,
                GetEventsResponse>(
                  this, METHODID_GET_UPSELL_EVENTS)))
          .addMethod(
            getGetListingsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetListingsRequest,
                GetListingsResponse>(
                  this, METHODID_GET_LISTINGS)))
          .addMethod(
            getGetPerformersMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetPerformersRequest,
                GetPerformersResponse>(
                  this, METHODID_GET_PERFORMERS)))
          .addMethod(
            getGetVenuesMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetVenuesRequest,
                GetVenuesResponse>(
                  this, METHODID_GET_VENUES)))
          .addMethod(
            getSearchAllMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                SearchRequest,
                SearchResponse>(
                  this, METHODID_SEARCH_ALL)))
          .addMethod(
            getGetCollectionsMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetCollectionsRequest,
                GetCollectionsResponse>(
                  this, METHODID_GET_COLLECTIONS)))
          .addMethod(
            getGetCollectionMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetCollectionRequest,
                GetCollectionResponse>(
                  this, METHODID_GET_COLLECTION)))
          .addMethod(
            getGetPurchaseMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetPurchaseRequest,
                Purchase>(
                  this, METHODID_GET_PURCHASE)))
          .addMethod(
            getGetPurchasesMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetPurchasesRequest,
                GetPurchasesResponse>(
                  this, METHODID_GET_PURCHASES)))
          .addMethod(
            getGetPurchasesFromShareTixMethod(),
            ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                GetPurchasesFromShareTixRequest,
                GetPurchasesResponse>(
                  this, METHODID_GET_PURCHASES_FROM_SHARE_TIX)))
          .build();
    }
  }

  /**
   * Callback-style client stub: each call returns at once, and the result arrives later on the
   * supplied StreamObserver as onNext followed by onCompleted, or as onError.
   */
  public static final class APIServiceStub extends AbstractStub<APIServiceStub> {
    /**
     * Private; instances come only from newStub or from build when CallOptions change.
     */
    private APIServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private APIServiceStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Hook used by AbstractStub's with-methods (deadline, executor and other options) to create a
     * copy of this stub with new CallOptions on the same channel.
     */
    @Override
    protected APIServiceStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      return new APIServiceStub(channel, callOptions);
    }

    /**
     * Opens a new ClientCall on the channel with this stub's current options, then sends the
     * single request and half-closes through asyncUnaryCall.
     */
    public void getPerformersInLocation(GetPerformersInContextRequest request,
        StreamObserver<GetPerformersInContextResponse> responseObserver) {
      // getCallOptions reflects any options set by earlier with-method calls that produced this
      // stub, so a deadline set there applies to this call.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPerformersInLocationMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPerformersInContext(GetPerformersInContextRequest request,
        StreamObserver<GetPerformersInContextResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPerformersInContextMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same pattern as the other callback calls, routed by the GetEvents descriptor's full method
     * name.
     */
    public void getEvents(GetEventsRequest request,
        StreamObserver<GetEventsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetEventsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Replies arrive as GetEventsResponse, the same type as for getEvents.
     */
    public void getUpsellEvents(GetUpsellEventsRequest request,
        StreamObserver<GetEventsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetUpsellEventsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getListings(GetListingsRequest request,
        StreamObserver<GetListingsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetListingsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPerformers(GetPerformersRequest request,
        StreamObserver<GetPerformersResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPerformersMethod(), getCallOptions()), request, responseObserver);
    }

    public void getVenues(GetVenuesRequest request,
        StreamObserver<GetVenuesResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetVenuesMethod(), getCallOptions()), request, responseObserver);
    }

    public void searchAll(SearchRequest request,
        StreamObserver<SearchResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSearchAllMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCollections(GetCollectionsRequest request,
        StreamObserver<GetCollectionsResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCollectionsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getCollection(GetCollectionRequest request,
        StreamObserver<GetCollectionResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCollectionMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * The observer receives the Purchase message itself as its single onNext value.
     */
    public void getPurchase(GetPurchaseRequest request,
        StreamObserver<Purchase> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPurchaseMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPurchases(GetPurchasesRequest request,
        StreamObserver<GetPurchasesResponse> responseObserver) {
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPurchasesMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPurchasesFromShareTix(GetPurchasesFromShareTixRequest request,
        StreamObserver<GetPurchasesResponse> responseObserver) {
      // Replies arrive as GetPurchasesResponse, the same type as for getPurchases.
      ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPurchasesFromShareTixMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking client stub: each call returns the response or throws a StatusRuntimeException
   * carrying the failure status.
   */
  public static final class APIServiceBlockingStub extends AbstractStub<APIServiceBlockingStub> {
    private APIServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private APIServiceBlockingStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets with-methods produce a blocking stub copy that carries updated CallOptions.
     */
    @Override
    protected APIServiceBlockingStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      return new APIServiceBlockingStub(channel, callOptions);
    }

    /**
     * Passes the channel itself rather than a prepared ClientCall; blockingUnaryCall creates the
     * call, sends the request and waits for the single response.
     */
    public GetPerformersInContextResponse getPerformersInLocation(GetPerformersInContextRequest request) {
      // Blocks the calling thread until the server answers or the deadline in the call options
      // expires.
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetPerformersInLocationMethod(), getCallOptions(), request);
    }

    public GetPerformersInContextResponse getPerformersInContext(GetPerformersInContextRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetPerformersInContextMethod(), getCallOptions(), request);
    }

    public GetEventsResponse getEvents(GetEventsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetEventsMethod(), getCallOptions(), request);
    }

    /**
     * Returns a GetEventsResponse, the same type as getEvents.
     */
    public GetEventsResponse getUpsellEvents(GetUpsellEventsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetUpsellEventsMethod(), getCallOptions(), request);
    }

    public GetListingsResponse getListings(GetListingsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetListingsMethod(), getCallOptions(), request);
    }

    public GetPerformersResponse getPerformers(GetPerformersRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetPerformersMethod(), getCallOptions(), request);
    }

    public GetVenuesResponse getVenues(GetVenuesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetVenuesMethod(), getCallOptions(), request);
    }

    public SearchResponse searchAll(SearchRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getSearchAllMethod(), getCallOptions(), request);
    }

    public GetCollectionsResponse getCollections(GetCollectionsRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetCollectionsMethod(), getCallOptions(), request);
    }

    public GetCollectionResponse getCollection(GetCollectionRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetCollectionMethod(), getCallOptions(), request);
    }

    /**
     * Returns the Purchase message directly, with no wrapper.
     */
    public Purchase getPurchase(GetPurchaseRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetPurchaseMethod(), getCallOptions(), request);
    }

    public GetPurchasesResponse getPurchases(GetPurchasesRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetPurchasesMethod(), getCallOptions(), request);
    }

    /**
     * Returns a GetPurchasesResponse, the same type as getPurchases.
     */
    public GetPurchasesResponse getPurchasesFromShareTix(GetPurchasesFromShareTixRequest request) {
      return ClientCalls.blockingUnaryCall(
          getChannel(), getGetPurchasesFromShareTixMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future-returning client stub: each call starts the RPC and returns a ListenableFuture that
   * completes with the reply or fails with the call's error status.
   */
  public static final class APIServiceFutureStub extends AbstractStub<APIServiceFutureStub> {
    private APIServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private APIServiceFutureStub(io.grpc.Channel channel,
        CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets with-methods produce a future stub copy that carries updated CallOptions.
     */
    @Override
    protected APIServiceFutureStub build(io.grpc.Channel channel,
        CallOptions callOptions) {
      return new APIServiceFutureStub(channel, callOptions);
    }

    /**
     * The future is returned once the request is sent; callers attach listeners or call get() to
     * obtain the response.
     */
    public ListenableFuture<GetPerformersInContextResponse> getPerformersInLocation(
        GetPerformersInContextRequest request) {
      // Cancelling the returned future cancels the underlying call, so the server may see the RPC
      // aborted.
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPerformersInLocationMethod(), getCallOptions()), request);
    }

    public ListenableFuture<GetPerformersInContextResponse> getPerformersInContext(
        GetPerformersInContextRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPerformersInContextMethod(), getCallOptions()), request);
    }

    public ListenableFuture<GetEventsResponse> getEvents(
        GetEventsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetEventsMethod(), getCallOptions()), request);
    }

    /**
     * The future yields a GetEventsResponse, the same type as getEvents.
     */
    public ListenableFuture<GetEventsResponse> getUpsellEvents(
        GetUpsellEventsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetUpsellEventsMethod(), getCallOptions()), request);
      }

    public ListenableFuture<GetListingsResponse> getListings(
        GetListingsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetListingsMethod(), getCallOptions()), request);
    }

    public ListenableFuture<GetPerformersResponse> getPerformers(
        GetPerformersRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPerformersMethod(), getCallOptions()), request);
    }

    public ListenableFuture<GetVenuesResponse> getVenues(
        GetVenuesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetVenuesMethod(), getCallOptions()), request);
    }

    public ListenableFuture<SearchResponse> searchAll(
        SearchRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getSearchAllMethod(), getCallOptions()), request);
    }

    public ListenableFuture<GetCollectionsResponse> getCollections(
        GetCollectionsRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCollectionsMethod(), getCallOptions()), request);
    }

    public ListenableFuture<GetCollectionResponse> getCollection(
        GetCollectionRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCollectionMethod(), getCallOptions()), request);
    }

    /**
     * The future yields the Purchase message directly.
     */
    public ListenableFuture<Purchase> getPurchase(
        GetPurchaseRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPurchaseMethod(), getCallOptions()), request);
    }

    public ListenableFuture<GetPurchasesResponse> getPurchases(
        GetPurchasesRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPurchasesMethod(), getCallOptions()), request);
    }

    /**
     * The future yields a GetPurchasesResponse, the same type as getPurchases.
     */
    public ListenableFuture<GetPurchasesResponse> getPurchasesFromShareTix(
        GetPurchasesFromShareTixRequest request) {
      return ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPurchasesFromShareTixMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids from 0 to 12, one per call, in the same order as getServiceDescriptor lists them.
   * Each must be unique and have a case in MethodHandlers.invoke; an id without a case lands on
   * the default branch and throws AssertionError.
   */
  private static final int METHODID_GET_PERFORMERS_IN_LOCATION = 0;
  private static final int METHODID_GET_PERFORMERS_IN_CONTEXT = 1;
  private static final int METHODID_GET_EVENTS = 2;
  private static final int METHODID_GET_UPSELL_EVENTS = 3;
  private static final int METHODID_GET_LISTINGS = 4;
  private static final int METHODID_GET_PERFORMERS = 5;
  private static final int METHODID_GET_VENUES = 6;
  private static final int METHODID_SEARCH_ALL = 7;
  private static final int METHODID_GET_COLLECTIONS = 8;
  private static final int METHODID_GET_COLLECTION = 9;
  private static final int METHODID_GET_PURCHASE = 10;
  private static final int METHODID_GET_PURCHASES = 11;
  /**
   * Highest id; a new call would take 13 and needs a constant, a switch case, a bindService entry
   * and a descriptor-list entry.
   */
  private static final int METHODID_GET_PURCHASES_FROM_SHARE_TIX = 12;

  /**
   * One handler type serves every call: it holds the service instance and an id, and its invoke
   * switches on that id to call the matching ImplBase method. It implements all four gRPC handler
   * interfaces, though bindService registers it only as a unary method.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service implementation that receives dispatched calls; set once per binding in
     * bindService.
     */
    private final APIServiceImplBase serviceImpl;
    /**
     * Selects the switch case in invoke; fixed at construction, so each handler always routes to
     * one method.
     */
    private final int methodId;

    MethodHandlers(APIServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The casts are unchecked because Req and Resp are erased. They hold only while each id is
     * paired in bindService with the descriptor whose types match that case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, StreamObserver<Resp> responseObserver) {
      // Example: a request on "service.APIService/GetEvents" reaches a handler built with
      // METHODID_GET_EVENTS (2), and it is cast to GetEventsRequest and passed to
      // serviceImpl.getEvents.
      switch (methodId) {
        case METHODID_GET_PERFORMERS_IN_LOCATION:
          serviceImpl.getPerformersInLocation((GetPerformersInContextRequest) request,
              (StreamObserver<GetPerformersInContextResponse>) responseObserver);
          break;
        case METHODID_GET_PERFORMERS_IN_CONTEXT:
          serviceImpl.getPerformersInContext((GetPerformersInContextRequest) request,
              (StreamObserver<GetPerformersInContextResponse>) responseObserver);
          break;
        case METHODID_GET_EVENTS:
          serviceImpl.getEvents((GetEventsRequest) request,
              (StreamObserver<GetEventsResponse>) responseObserver);
          break;
        case METHODID_GET_UPSELL_EVENTS:
          serviceImpl.getUpsellEvents((GetUpsellEventsRequest) request,
              (StreamObserver<GetEventsResponse>) responseObserver);
          break;
        case METHODID_GET_LISTINGS:
          serviceImpl.getListings((GetListingsRequest) request,
              (StreamObserver<GetListingsResponse>) responseObserver);
          break;
        case METHODID_GET_PERFORMERS:
          serviceImpl.getPerformers((GetPerformersRequest) request,
              (StreamObserver<GetPerformersResponse>) responseObserver);
          break;
        case METHODID_GET_VENUES:
          serviceImpl.getVenues((GetVenuesRequest) request,
              (StreamObserver<GetVenuesResponse>) responseObserver);
          break;
        case METHODID_SEARCH_ALL:
          serviceImpl.searchAll((SearchRequest) request,
              (StreamObserver<SearchResponse>) responseObserver);
          break;
        case METHODID_GET_COLLECTIONS:
          serviceImpl.getCollections((GetCollectionsRequest) request,
              (StreamObserver<GetCollectionsResponse>) responseObserver);
          break;
        case METHODID_GET_COLLECTION:
          serviceImpl.getCollection((GetCollectionRequest) request,
              (StreamObserver<GetCollectionResponse>) responseObserver);
          break;
        case METHODID_GET_PURCHASE:
          serviceImpl.getPurchase((GetPurchaseRequest) request,
              (StreamObserver<Purchase>) responseObserver);
          break;
        case METHODID_GET_PURCHASES:
          serviceImpl.getPurchases((GetPurchasesRequest) request,
              (StreamObserver<GetPurchasesResponse>) responseObserver);
          break;
        case METHODID_GET_PURCHASES_FROM_SHARE_TIX:
          serviceImpl.getPurchasesFromShareTix((GetPurchasesFromShareTixRequest) request,
              (StreamObserver<GetPurchasesResponse>) responseObserver);
          break;
        // Reached only by an id with no case, which the shown bindings never create.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client- and bidirectional-streaming handlers; with no streaming calls in
     * this service, it has no cases.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public StreamObserver<Req> invoke(StreamObserver<Resp> responseObserver) {
      // With only a default branch, any call to this method throws AssertionError; the shown
      // bindings register only unary calls, which never call it.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

}
