/*
 * Provides a client for a log service's REST API, covering log stores, log streams, log records,
 * fast queries, indexes and log shippers. Each public method follows one pattern: it validates the
 * request object, then builds an InternalRequest whose URI is the configured endpoint followed by
 * a v1 segment and the request's own path. It attaches either a JSON body or query parameters,
 * plus the request's credentials, and hands the result to the inherited invokeHttpClient together
 * with the expected response class. Replies pass through the static handler chain set up in the
 * constructor. Service and client failures from the call are printed and rethrown wrapped in
 * BlsLogException, while argument checks run before the try block and are not wrapped.
 */
package com.baidubce.services.bls;

import android.text.TextUtils;

import com.baidubce.AbstractBceClient;
import com.baidubce.BceClientException;
import com.baidubce.BceServiceException;
import com.baidubce.http.HttpMethodName;
import com.baidubce.http.handler.BceErrorResponseHandler;
import com.baidubce.http.handler.BceMetadataResponseHandler;
import com.baidubce.http.handler.HttpResponseHandler;
import com.baidubce.internal.InternalRequest;
import com.baidubce.internal.RestartableInputStream;
import com.baidubce.services.bls.request.fastquery.IFastQuery;
import com.baidubce.services.bls.request.fastquery.create.CreateQueryRequest;
import com.baidubce.services.bls.request.fastquery.create.CreateQueryResponse;
import com.baidubce.services.bls.request.fastquery.delete.DeleteQueryRequest;
import com.baidubce.services.bls.request.fastquery.delete.DeleteQueryResponse;
import com.baidubce.services.bls.request.fastquery.describe.DescribeQueryRequest;
import com.baidubce.services.bls.request.fastquery.describe.DescribeQueryResponse;
import com.baidubce.services.bls.request.fastquery.list.ListQueryRequest;
import com.baidubce.services.bls.request.fastquery.list.ListQueryResponse;
import com.baidubce.services.bls.request.fastquery.update.UpdateQueryRequest;
import com.baidubce.services.bls.request.fastquery.update.UpdateQueryResponse;
import com.baidubce.services.bls.request.index.ILogIndex;
import com.baidubce.services.bls.request.index.create.CreateIndexRequest;
import com.baidubce.services.bls.request.index.create.CreateIndexResponse;
import com.baidubce.services.bls.request.index.delete.DeleteIndexRequest;
import com.baidubce.services.bls.request.index.delete.DeleteIndexResponse;
import com.baidubce.services.bls.request.index.describe.DescribeIndexRequest;
import com.baidubce.services.bls.request.index.describe.DescribeIndexResponse;
import com.baidubce.services.bls.request.index.update.UpdateIndexRequest;
import com.baidubce.services.bls.request.index.update.UpdateIndexResponse;
import com.baidubce.services.bls.request.logrecord.BaseLogRecordRequest;
import com.baidubce.services.bls.request.logrecord.ILogRecord;
import com.baidubce.services.bls.request.logrecord.pull.PullLogRequest;
import com.baidubce.services.bls.request.logrecord.pull.PullLogResponse;
import com.baidubce.services.bls.request.logrecord.push.PushLogRequest;
import com.baidubce.services.bls.request.logrecord.push.PushLogResponse;
import com.baidubce.services.bls.request.logrecord.query.QueryLogRequest;
import com.baidubce.services.bls.request.logrecord.query.QueryLogResponse;
import com.baidubce.services.bls.request.logshipper.ILogShipper;
import com.baidubce.services.bls.request.logshipper.batch.BatchDeleteLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.batch.BatchDeleteLogShipperResponse;
import com.baidubce.services.bls.request.logshipper.batch.BatchSetLogShipperStatusRequest;
import com.baidubce.services.bls.request.logshipper.batch.BatchSetLogShipperStatusResponse;
import com.baidubce.services.bls.request.logshipper.create.CreateLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.create.CreateLogShipperResponse;
import com.baidubce.services.bls.request.logshipper.delete.DeleteLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.delete.DeleteLogShipperResponse;
import com.baidubce.services.bls.request.logshipper.describe.DescribeLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.describe.DescribeLogShipperResponse;
import com.baidubce.services.bls.request.logshipper.list.ListLogShipperRecordRequest;
import com.baidubce.services.bls.request.logshipper.list.ListLogShipperRecordResponse;
import com.baidubce.services.bls.request.logshipper.list.ListLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.list.ListLogShipperResponse;
import com.baidubce.services.bls.request.logshipper.status.SetLogShipperStatusRequest;
import com.baidubce.services.bls.request.logshipper.status.SetLogShipperStatusResponse;
import com.baidubce.services.bls.request.logshipper.update.UpdateLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.update.UpdateLogShipperResponse;
import com.baidubce.services.bls.request.logstore.ILogStore;
import com.baidubce.services.bls.request.logstore.create.CreateLogStoreRequest;
import com.baidubce.services.bls.request.logstore.create.CreateLogStoreResponse;
import com.baidubce.services.bls.request.logstore.delete.DeleteLogStoreRequest;
import com.baidubce.services.bls.request.logstore.delete.DeleteLogStoreResponse;
import com.baidubce.services.bls.request.logstore.describe.DescribeLogStoreRequest;
import com.baidubce.services.bls.request.logstore.describe.DescribeLogStoreResponse;
import com.baidubce.services.bls.request.logstore.list.ListLogStoreRequest;
import com.baidubce.services.bls.request.logstore.list.ListLogStoreResponse;
import com.baidubce.services.bls.request.logstore.update.UpdateLogStoreRequest;
import com.baidubce.services.bls.request.logstore.update.UpdateLogStoreResponse;
import com.baidubce.services.bls.request.logstream.ILogStream;
import com.baidubce.services.bls.request.logstream.ListLogStreamRequest;
import com.baidubce.services.bls.request.logstream.ListLogStreamResponse;
import com.baidubce.util.CheckUtils;
import com.baidubce.util.HttpUtils;

/**
 * Implements the six operation interfaces in one class, so a single instance serves log stores,
 * streams, records, fast queries, indexes and shippers alike. Every operation is synchronous: it
 * returns only after invokeHttpClient has produced a parsed response or thrown.
 */
public class BlsClient extends AbstractBceClient
        implements ILogStore, ILogRecord, ILogStream, IFastQuery, ILogIndex, ILogShipper {

    /**
     * Handlers passed to the base class for every call: a metadata handler, an error handler and a
     * BLS JSON handler, in that order. The field is static, so every BlsClient instance hands the
     * very same array and handler objects to its base class.
     */
    private static HttpResponseHandler[] blsHandlers = new HttpResponseHandler[]{
            new BceMetadataResponseHandler(),
            new BceErrorResponseHandler(),
            new BceBlsJsonResponseHandler()
    };

    /**
     * Builds the client from its configuration and fixes the response handler chain to the shared
     * static array. Every operation below reads getEndpoint() from the base class to form its URI.
     */
    public BlsClient(BlsClientConfiguration clientConfiguration) {
        super(clientConfiguration, blsHandlers);
    }


    /**
     * Creates a log store by POSTing the JSON-serialized request. The request must be non-null and
     * carry a non-empty logStoreName.
     */
    @Override
    public CreateLogStoreResponse createLogStore(CreateLogStoreRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        // TextUtils.isEmpty is true for null and for a zero-length string, so a missing name and
        // "" are both rejected here, before any I/O; a name made only of spaces still passes.
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        // The target URI joins the endpoint, a v1 segment and the resource path supplied by the
        // request object, so the request type decides which resource the POST reaches.
        InternalRequest<CreateLogStoreRequest> internalRequest = new InternalRequest<CreateLogStoreRequest>(HttpMethodName.POST, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        // The whole request object is serialized by the shared JsonTool singleton; which fields
        // appear is decided by that serializer and the request class, not here.
        String json = JsonTool.getInstance().toJson(request);
        // The body bytes come from String.getBytes(), which uses the platform default charset
        // (UTF-8 on Android), matching the charset named in the Content-Type header below.
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        // Credentials are taken from each request rather than from the client, so separate calls
        // on one client can sign with different credentials.
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        // Content-Length counts encoded bytes, not characters: a 20-character JSON string holding
        // one character that UTF-8 encodes in three bytes gives a length of 22. The string is
        // encoded again here, giving the same count as the body.
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        // Only the HTTP call sits inside the try; the argument checks above throw before it and
        // reach the caller unwrapped.
        try {
            return invokeHttpClient(internalRequest, CreateLogStoreResponse.class);
        } catch (BceServiceException e) {
            // Service-side failures are printed to standard error and then rethrown wrapped in
            // BlsLogException, so callers deal with one exception type.
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            // BceClientException failures get exactly the same print-and-wrap treatment as service
            // errors.
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Updates a log store with a PUT carrying the JSON-serialized request. Validation and body
     * handling mirror createLogStore; only the HTTP method and the response class differ.
     */
    @Override
    public UpdateLogStoreResponse updateLogStore(UpdateLogStoreRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        InternalRequest<UpdateLogStoreRequest> internalRequest = new InternalRequest<UpdateLogStoreRequest>(HttpMethodName.PUT, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        String json = JsonTool.getInstance().toJson(request);
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        // The length comes from the same getBytes() encoding used for the body a few lines above,
        // keeping header and payload in step.
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        try {
            return invokeHttpClient(internalRequest, UpdateLogStoreResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Reads one log store with a GET that carries no body and no query parameters. Besides
     * credentials, only request.getPath() reaches the wire from the request object.
     */
    @Override
    public DescribeLogStoreResponse describeLogStore(DescribeLogStoreRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        InternalRequest<DescribeLogStoreRequest> internalRequest = new InternalRequest<DescribeLogStoreRequest>(HttpMethodName.GET, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setCredentials(request.getRequestCredentials());
        // A Content-Type header is set even though no body follows; no Content-Length is added
        // because there is no content.
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        try {
            return invokeHttpClient(internalRequest, DescribeLogStoreResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Deletes a log store with a bodiless DELETE, built exactly like describeLogStore apart from
     * the method; the reply is parsed into DeleteLogStoreResponse.
     */
    @Override
    public DeleteLogStoreResponse deleteLogStore(DeleteLogStoreRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        InternalRequest<DeleteLogStoreRequest> internalRequest = new InternalRequest<DeleteLogStoreRequest>(HttpMethodName.DELETE, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        try {
            return invokeHttpClient(internalRequest, DeleteLogStoreResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Lists log stores with a GET whose filters travel as query parameters. Unlike the
     * single-store calls, nothing beyond non-null is checked, so every filter field may be absent.
     */
    @Override
    public ListLogStoreResponse listLogStore(ListLogStoreRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        InternalRequest<ListLogStoreRequest> internalRequest = new InternalRequest<ListLogStoreRequest>(HttpMethodName.GET, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        // convertRequestToMap turns the request's fields into query parameters, and what it emits
        // for unset fields is decided there. No Content-Type header is set because there is
        // neither body nor JSON.
        internalRequest.setParameters(ListLogStoreRequest.convertRequestToMap(request));
        internalRequest.setCredentials(request.getRequestCredentials());
        try {
            return invokeHttpClient(internalRequest, ListLogStoreResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Lists the streams inside one log store. It needs a non-empty logStoreName, then sends the
     * request's fields as query parameters via ListLogStreamRequest.convertRequestToMap.
     */
    @Override
    public ListLogStreamResponse listLogStream(ListLogStreamRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        InternalRequest<ListLogStreamRequest> internalRequest = new InternalRequest<ListLogStreamRequest>(HttpMethodName.GET, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setParameters(ListLogStreamRequest.convertRequestToMap(request));
        internalRequest.setCredentials(request.getRequestCredentials());
        try {
            return invokeHttpClient(internalRequest, ListLogStreamResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Writes to one stream by POSTing the JSON-serialized request, with both the store and the
     * stream named. Validation is delegated to checkRecordArgument, which pullLog shares.
     */
    @Override
    public PushLogResponse pushLog(PushLogRequest request) throws BlsLogException {
        // checkRecordArgument rejects a null request and an empty store or stream name before
        // anything is built; what it throws is not wrapped in BlsLogException.
        checkRecordArgument(request);
        InternalRequest<PushLogRequest> internalRequest = new InternalRequest<PushLogRequest>(HttpMethodName.POST, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        // Everything the request carries goes into this one JSON string, which is encoded twice
        // below: once for the body and once for the length.
        String json = JsonTool.getInstance().toJson(request);
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        try {
            // This method has no retry loop; any failure surfaces as BlsLogException, and a caller
            // that wants to resend must call pushLog again.
            return invokeHttpClient(internalRequest, PushLogResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Reads from one stream with a GET. It uses the same store-and-stream checks as pushLog but
     * sends the request's fields as query parameters instead of a JSON body.
     */
    @Override
    public PullLogResponse pullLog(PullLogRequest request) throws BlsLogException {
        checkRecordArgument(request);
        InternalRequest<PullLogRequest> internalRequest = new InternalRequest<PullLogRequest>(HttpMethodName.GET, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        // Unlike pushLog, nothing is serialized to JSON here; PullLogRequest.convertRequestToMap
        // decides which fields become query parameters.
        internalRequest.setParameters(PullLogRequest.convertRequestToMap(request));
        internalRequest.setCredentials(request.getRequestCredentials());
        try {
            return invokeHttpClient(internalRequest, PullLogResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Runs a query against one log store with a GET. It checks four strings itself instead of
     * calling checkRecordArgument, so a stream name is not required, while sql and both time
     * bounds are.
     */
    @Override
    public QueryLogResponse queryLog(QueryLogRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getSql()), "the request sql should not be empty");
        // The start and end times are only checked for being non-empty; their format, and whether
        // the start comes before the end, are not checked here.
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getStartDateTime()), "the request startDateTime should not be empty");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getEndDateTime()), "the request endDateTime should not be empty");
        InternalRequest<QueryLogRequest> internalRequest = new InternalRequest<QueryLogRequest>(HttpMethodName.GET, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        // All query inputs, including the sql text, go out as query parameters built by
        // QueryLogRequest.convertRequestToMap rather than in a body.
        internalRequest.setParameters(QueryLogRequest.convertRequestToMap(request));
        internalRequest.setCredentials(request.getRequestCredentials());
        try {
            return invokeHttpClient(internalRequest, QueryLogResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }


    /**
     * Shared precondition check for the record calls that address a single stream: a non-null
     * request with non-empty logStoreName and logStreamName. Taking the BaseLogRecordRequest base
     * type lets both PushLogRequest and PullLogRequest pass through it.
     */
    private void checkRecordArgument(BaseLogRecordRequest recordRequest) {
        // The null check comes first because the two checks below call getters on recordRequest.
        CheckUtils.isNotNull(recordRequest, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(recordRequest.getLogStoreName()), "the request logStoreName should not be empty");
        CheckUtils.checkArgument(!TextUtils.isEmpty(recordRequest.getLogStreamName()), "the request logStreamName should not be empty");
    }

    /**
     * Creates a fast query by POSTing the JSON-serialized request. Both fastQueryName and
     * logStoreName must be non-empty.
     */
    @Override
    public CreateQueryResponse createFastQuery(CreateQueryRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getFastQueryName()), "the request fastQueryName should not be empty");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        InternalRequest<CreateQueryRequest> internalRequest = new InternalRequest<CreateQueryRequest>(HttpMethodName.POST, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        String json = JsonTool.getInstance().toJson(request);
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        try {
            return invokeHttpClient(internalRequest, CreateQueryResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Updates a fast query with a PUT of the JSON-serialized request, requiring the same two names
     * as createFastQuery.
     */
    @Override
    public UpdateQueryResponse updateFastQuery(UpdateQueryRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getFastQueryName()), "the request fastQueryName should not be empty");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        InternalRequest<UpdateQueryRequest> internalRequest = new InternalRequest<UpdateQueryRequest>(HttpMethodName.PUT, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        String json = JsonTool.getInstance().toJson(request);
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        try {
            return invokeHttpClient(internalRequest, UpdateQueryResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Fetches one fast query with a bodiless GET. Only fastQueryName is checked here; unlike the
     * create and update calls, logStoreName is not required.
     */
    @Override
    public DescribeQueryResponse describeFastQuery(DescribeQueryRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getFastQueryName()), "the request fastQueryName should not be empty");
        InternalRequest<DescribeQueryRequest> internalRequest = new InternalRequest<DescribeQueryRequest>(HttpMethodName.GET, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setCredentials(request.getRequestCredentials());
        // As in the other reads, the Content-Type header is sent without any body.
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        try {
            return invokeHttpClient(internalRequest, DescribeQueryResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Deletes a fast query with a bodiless DELETE; as with describeFastQuery, only a non-empty
     * fastQueryName is required.
     */
    @Override
    public DeleteQueryResponse deleteFastQuery(DeleteQueryRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getFastQueryName()), "the request fastQueryName should not be empty");
        InternalRequest<DeleteQueryRequest> internalRequest = new InternalRequest<DeleteQueryRequest>(HttpMethodName.DELETE, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        try {
            return invokeHttpClient(internalRequest, DeleteQueryResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Lists fast queries with a GET whose request fields become query parameters. Only a non-null
     * request is required, so every filter may be absent.
     */
    @Override
    public ListQueryResponse listFastQuery(ListQueryRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        InternalRequest<ListQueryRequest> internalRequest = new InternalRequest<ListQueryRequest>(HttpMethodName.GET, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setParameters(ListQueryRequest.convertRequestToMap(request));
        internalRequest.setCredentials(request.getRequestCredentials());
        try {
            return invokeHttpClient(internalRequest, ListQueryResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Creates the index of a log store by POSTing the JSON-serialized request. logStoreName is the
     * only field checked; all other fields go to the serializer unchecked.
     */
    @Override
    public CreateIndexResponse createIndex(CreateIndexRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        InternalRequest<CreateIndexRequest> internalRequest = new InternalRequest<CreateIndexRequest>(HttpMethodName.POST, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        String json = JsonTool.getInstance().toJson(request);
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        try {
            return invokeHttpClient(internalRequest, CreateIndexResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Replaces a log store's index settings with a PUT of the JSON-serialized request; the checks
     * and body handling are the same as in createIndex.
     */
    @Override
    public UpdateIndexResponse updateIndex(UpdateIndexRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        InternalRequest<UpdateIndexRequest> internalRequest = new InternalRequest<UpdateIndexRequest>(HttpMethodName.PUT, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        String json = JsonTool.getInstance().toJson(request);
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        try {
            return invokeHttpClient(internalRequest, UpdateIndexResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Reads a log store's index with a bodiless GET, checking only logStoreName; the reply is
     * parsed into DescribeIndexResponse.
     */
    @Override
    public DescribeIndexResponse describeIndex(DescribeIndexRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        InternalRequest<DescribeIndexRequest> internalRequest = new InternalRequest<DescribeIndexRequest>(HttpMethodName.GET, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        try {
            return invokeHttpClient(internalRequest, DescribeIndexResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Deletes a log store's index with a bodiless DELETE; as with the other index calls, only a
     * non-empty logStoreName is required.
     */
    @Override
    public DeleteIndexResponse deleteIndex(DeleteIndexRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogStoreName()), "the request logStoreName should not be empty");
        InternalRequest<DeleteIndexRequest> internalRequest = new InternalRequest<DeleteIndexRequest>(HttpMethodName.DELETE, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        try {
            return invokeHttpClient(internalRequest, DeleteIndexResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Creates a log shipper by POSTing the JSON-serialized request. Only a non-null request is
     * required: no name or ID is checked here, so whatever fields are set are sent as they are.
     */
    @Override
    public CreateLogShipperResponse createLogShipper(CreateLogShipperRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        InternalRequest<CreateLogShipperRequest> internalRequest = new InternalRequest<CreateLogShipperRequest>(HttpMethodName.POST, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        String json = JsonTool.getInstance().toJson(request);
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        try {
            return invokeHttpClient(internalRequest, CreateLogShipperResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Updates one shipper with a PUT of the JSON-serialized request. The shipper is addressed by
     * logShipperID, which must be non-empty.
     */
    @Override
    public UpdateLogShipperResponse updateLogShipper(UpdateLogShipperRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogShipperID()), "the request logShipperID should not be empty");
        InternalRequest<UpdateLogShipperRequest> internalRequest = new InternalRequest<UpdateLogShipperRequest>(HttpMethodName.PUT, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        String json = JsonTool.getInstance().toJson(request);
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        try {
            return invokeHttpClient(internalRequest, UpdateLogShipperResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Reads one shipper with a bodiless GET, requiring a non-empty logShipperID.
     */
    @Override
    public DescribeLogShipperResponse describeLogShipper(DescribeLogShipperRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogShipperID()), "the request logShipperID should not be empty");
        InternalRequest<DescribeLogShipperRequest> internalRequest = new InternalRequest<DescribeLogShipperRequest>(HttpMethodName.GET, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        try {
            return invokeHttpClient(internalRequest, DescribeLogShipperResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Lists shippers with a GET whose request fields become query parameters; only a non-null
     * request is required.
     */
    @Override
    public ListLogShipperResponse listLogShipper(ListLogShipperRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        InternalRequest<ListLogShipperRequest> internalRequest = new InternalRequest<ListLogShipperRequest>(HttpMethodName.GET, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setParameters(ListLogShipperRequest.convertRequestToMap(request));
        internalRequest.setCredentials(request.getRequestCredentials());
        try {
            return invokeHttpClient(internalRequest, ListLogShipperResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Lists shipper records with a GET built like listLogShipper, with
     * ListLogShipperRecordRequest.convertRequestToMap supplying the query parameters. No ID is
     * checked here.
     */
    @Override
    public ListLogShipperRecordResponse listLogShipperRecord(ListLogShipperRecordRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        InternalRequest<ListLogShipperRecordRequest> internalRequest = new InternalRequest<ListLogShipperRecordRequest>(HttpMethodName.GET, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setParameters(ListLogShipperRecordRequest.convertRequestToMap(request));
        internalRequest.setCredentials(request.getRequestCredentials());
        try {
            return invokeHttpClient(internalRequest, ListLogShipperRecordResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Deletes one shipper with a bodiless DELETE after checking for a non-empty logShipperID.
     */
    @Override
    public DeleteLogShipperResponse deleteLogShipper(DeleteLogShipperRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogShipperID()), "the request logShipperID should not be empty");
        InternalRequest<DeleteLogShipperRequest> internalRequest = new InternalRequest<DeleteLogShipperRequest>(HttpMethodName.DELETE, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        try {
            return invokeHttpClient(internalRequest, DeleteLogShipperResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Deletes several shippers in one call. Unlike the single delete, this DELETE carries a JSON
     * body holding the serialized request, so it sets Content-Length like the write calls.
     */
    @Override
    public BatchDeleteLogShipperResponse batchDeleteLogShipper(BatchDeleteLogShipperRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        // The ID value is only checked for null: a non-null but empty value passes and is
        // serialized as is, and individual IDs are not inspected.
        CheckUtils.isNotNull(request.getLogShipperIDs(), "the request logShipperIDs should not be empty");
        InternalRequest<BatchDeleteLogShipperRequest> internalRequest = new InternalRequest<BatchDeleteLogShipperRequest>(HttpMethodName.DELETE, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        String json = JsonTool.getInstance().toJson(request);
        // The body is attached the same way as for POST and PUT; the DELETE method does not change
        // how content is wrapped or measured.
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        try {
            return invokeHttpClient(internalRequest, BatchDeleteLogShipperResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Changes the status of one shipper with a PUT of the JSON-serialized request, requiring a
     * non-empty logShipperID.
     */
    @Override
    public SetLogShipperStatusResponse setLogShipperStatus(SetLogShipperStatusRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.checkArgument(!TextUtils.isEmpty(request.getLogShipperID()), "the request logShipperID should not be empty");
        InternalRequest<SetLogShipperStatusRequest> internalRequest = new InternalRequest<SetLogShipperStatusRequest>(HttpMethodName.PUT, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        String json = JsonTool.getInstance().toJson(request);
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        try {
            return invokeHttpClient(internalRequest, SetLogShipperStatusResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

    /**
     * Sets the status of several shippers at once with a PUT of the JSON-serialized request. Like
     * batchDeleteLogShipper, it only requires logShipperIDs to be non-null.
     */
    @Override
    public BatchSetLogShipperStatusResponse batchSetLogShipperStatus(BatchSetLogShipperStatusRequest request) throws BlsLogException {
        CheckUtils.isNotNull(request, "The parameter request should NOT be null.");
        CheckUtils.isNotNull(request.getLogShipperIDs(), "the request logShipperIDs should not be empty");
        InternalRequest<BatchSetLogShipperStatusRequest> internalRequest = new InternalRequest<BatchSetLogShipperStatusRequest>(HttpMethodName.PUT, HttpUtils.appendUri(this.getEndpoint(), "v1", request.getPath()));
        // The status and the IDs held by the request travel together in this one body, so all
        // listed shippers are addressed in a single HTTP request.
        String json = JsonTool.getInstance().toJson(request);
        internalRequest.setContent(RestartableInputStream.wrap(json.getBytes()));
        internalRequest.setCredentials(request.getRequestCredentials());
        internalRequest.addHeader("Content-Type", "application/json;charset=utf-8");
        internalRequest.addHeader("Content-Length", String.valueOf(json.getBytes().length));
        try {
            return invokeHttpClient(internalRequest, BatchSetLogShipperStatusResponse.class);
        } catch (BceServiceException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        } catch (BceClientException e) {
            e.printStackTrace();
            throw new BlsLogException(e);
        }
    }

}
