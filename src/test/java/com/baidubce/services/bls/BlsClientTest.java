/*
 * Runs each BlsClient call over HTTP against a local log service that setUp builds fresh for every
 * test and tearDown stops, so no stores, shippers or records carry from one test to the next. The
 * helpers build common requests. serviceError unwraps the BceServiceException that BlsClient puts
 * inside a BlsLogException, so tests can read its status, error code and request ID. The tests
 * first go through stores, streams, records, fast queries, indexes and shippers in the order the
 * service needs, then check argument rules, the choice of credentials, an error with no body, and
 * the BLog switch.
 */
package com.baidubce.services.bls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.baidubce.BceServiceException;
import com.baidubce.auth.BceCredentials;
import com.baidubce.services.bls.request.fastquery.create.CreateQueryRequest;
import com.baidubce.services.bls.request.fastquery.delete.DeleteQueryRequest;
import com.baidubce.services.bls.request.fastquery.describe.DescribeQueryRequest;
import com.baidubce.services.bls.request.fastquery.list.ListQueryRequest;
import com.baidubce.services.bls.request.fastquery.update.UpdateQueryRequest;
import com.baidubce.services.bls.request.index.create.CreateIndexRequest;
import com.baidubce.services.bls.request.index.delete.DeleteIndexRequest;
import com.baidubce.services.bls.request.index.describe.DescribeIndexRequest;
import com.baidubce.services.bls.request.index.describe.DescribeIndexResponse;
import com.baidubce.services.bls.request.index.update.UpdateIndexRequest;
import com.baidubce.services.bls.request.logrecord.LogRecord;
import com.baidubce.services.bls.request.logrecord.pull.PullLogRequest;
import com.baidubce.services.bls.request.logrecord.pull.PullLogResponse;
import com.baidubce.services.bls.request.logrecord.push.PushLogRequest;
import com.baidubce.services.bls.request.logrecord.query.QueryLogRequest;
import com.baidubce.services.bls.request.logshipper.LogShipper;
import com.baidubce.services.bls.request.logshipper.batch.BatchDeleteLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.batch.BatchSetLogShipperStatusRequest;
import com.baidubce.services.bls.request.logshipper.create.CreateLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.describe.DescribeLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.list.ListLogShipperRecordRequest;
import com.baidubce.services.bls.request.logshipper.list.ListLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.status.SetLogShipperStatusRequest;
import com.baidubce.services.bls.request.logshipper.update.UpdateLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.update.UpdateLogShipperResponse;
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
import com.baidubce.services.bls.request.logstream.ListLogStreamRequest;
import com.baidubce.util.BLog;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import standin.LogServiceStandIn;

/**
 * Each job of BlsClient, and the rules and error paths they rest on, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class BlsClientTest {

    /**
     * The server and the client it is paired with; both are replaced before every test.
     */
    private LogServiceStandIn standIn;
    private BlsClient client;

    @Before
    public void setUp() throws Exception {
        // The server gets port 0 and the same access key and secret key that the client signs
        // with; client() reads back the port it actually listens on through getPort.
        standIn = new LogServiceStandIn(0, "test-ak", "test-sk");
        // This default client uses the matching secret, so its requests pass the signature check;
        // the credentials test builds a second client with a wrong secret.
        client = client("test-sk");
    }

    @After
    public void tearDown() {
        // The server is stopped after each test, including badArgumentsAreRefusedBeforeAnyCall,
        // which has already stopped it once.
        standIn.stop();
    }

    /**
     * The access key is always "test-ak"; only the secret varies, so a mismatch here is the sole
     * cause of a 401.
     */
    private BlsClient client(String secretKey) {
        BlsClientConfiguration config = new BlsClientConfiguration();
        config.setEndpoint("http://127.0.0.1:" + standIn.getPort());
        config.setCredentials(new BceCredentials("test-ak", secretKey));
        return new BlsClient(config);
    }

    /**
     * Retention is fixed at 7 days, and the response is returned so a caller can check its status
     * code.
     */
    private CreateLogStoreResponse createStore(String name) throws BlsLogException {
        CreateLogStoreRequest request = new CreateLogStoreRequest();
        request.setLogStoreName(name);
        request.setRetention(7);
        return client.createLogStore(request);
    }

    /**
     * Returns the request, not the response, so a test can send it inside a serviceError lambda or
     * hand it an empty name.
     */
    private DescribeLogStoreRequest describeStore(String name) {
        DescribeLogStoreRequest request = new DescribeLogStoreRequest();
        request.setLogStoreName(name);
        return request;
    }

    /**
     * push("web", null) binds null to stream and leaves records as an empty array, so
     * Arrays.asList gives an empty list rather than null.
     */
    private void push(String store, String stream, LogRecord... records) throws BlsLogException {
        PushLogRequest request = new PushLogRequest();
        request.setLogStoreName(store);
        request.setLogStreamName(stream);
        request.setLogRecords(Arrays.asList(records));
        client.pushLog(request);
    }

    /**
     * A cause that is not a BceServiceException fails the test with a ClassCastException instead
     * of being passed over quietly.
     */
    private static BceServiceException serviceError(ThrowingRunnable call) {
        BlsLogException e = assertThrows(BlsLogException.class, call::run);
        return (BceServiceException) e.getCause();
    }

    /**
     * Exists because the client calls throw checked exceptions, which Runnable cannot; call::run
     * adapts it to what assertThrows expects.
     */
    private interface ThrowingRunnable {
        void run() throws Exception;
    }

    @Test
    public void logStoresAreCreatedChangedListedAndDeleted() throws Exception {
        assertEquals(CreateLogStoreResponse.CODE_OK, createStore("app-b").getStatusCode());
        createStore("app-a");
        createStore("other");
        // A second create of "app-a" is refused with the store-exists code, carried on the wrapped
        // service error.
        assertEquals(CreateLogStoreResponse.CODE_ERROR_LOGSTORE_EXIST, serviceError(() -> createStore("app-a")).getStatusCode());

        UpdateLogStoreRequest update = new UpdateLogStoreRequest();
        update.setLogStoreName("app-a");
        update.setRetention(30);
        assertEquals(UpdateLogStoreResponse.CODE_OK, client.updateLogStore(update).getStatusCode());
        // A retention change from 7 to 30 shows up on the next describe.
        assertEquals(30, client.describeLogStore(describeStore("app-a")).getResult().getRetention());

        ListLogStoreRequest list = new ListLogStoreRequest();
        // "app-" matches app-a and app-b but not "other", so the total is 2 even with page size 1.
        // Ascending order puts app-a on the first page, which is read without setPageNo, and app-b
        // on page 2.
        list.setNamePattern("app-");
        list.setOrder(ListLogStoreRequest.ORDER_ASC);
        list.setPageSize(1);
        ListLogStoreResponse page = client.listLogStore(list);
        assertEquals(2, page.getTotalCount());
        assertEquals("app-a", page.getResult().get(0).getLogStoreName());
        list.setPageNo(2);
        assertEquals("app-b", client.listLogStore(list).getResult().get(0).getLogStoreName());

        DeleteLogStoreRequest delete = new DeleteLogStoreRequest();
        delete.setLogStoreName("app-a");
        assertEquals(DeleteLogStoreResponse.CODE_OK, client.deleteLogStore(delete).getStatusCode());
        // Once deleted, the store is not found: the status code, the "LogStoreNotFound" error code
        // and a request ID are all taken from the error.
        BceServiceException e = serviceError(() -> client.describeLogStore(describeStore("app-a")));
        assertEquals(DescribeLogStoreResponse.CODE_ERROR_LOGSTORE_NOT_FOUND, e.getStatusCode());
        assertEquals("LogStoreNotFound", e.getErrorCode());
        assertNotNull(e.getRequestId());
    }

    @Test
    public void pushedStreamsAreListedAndPulledAndQueried() throws Exception {
        createStore("web");
        // Timestamps are milliseconds since the epoch: stream a gets 1000, 5000 and 6000, and
        // stream b gets 5500. Pushing to a stream that does not exist yet creates it, so the store
        // then lists two streams.
        push("web", "a", new LogRecord("GET /old 200", 1000), new LogRecord("GET /x 200", 5000), new LogRecord("GET /y 404", 6000));
        push("web", "b", new LogRecord("GET /z 404", 5500));
        assertEquals(2, client.listLogStream(new ListLogStreamRequest("web")).getTotalCount());

        PullLogRequest pull = new PullLogRequest();
        pull.setLogStoreName("web");
        pull.setLogStreamName("a");
        // The window runs from 4 s to 10 s after the epoch, that is 4000 to 10000 ms, so the
        // record at 1000 drops out. With limit 1, the first page holds /x at 5000 plus a marker,
        // and the second holds /y at 6000 with a null nextMarker, which ends the paging.
        pull.setStartDateTime("1970-01-01T00:00:04Z");
        pull.setEndDateTime("1970-01-01T00:00:10Z");
        pull.setLimit(1);
        PullLogResponse first = client.pullLog(pull);
        assertEquals("GET /x 200", first.getResult().get(0).getMessage());
        pull.setMarker(first.getNextMarker());
        PullLogResponse second = client.pullLog(pull);
        assertEquals("GET /y 404", second.getResult().get(0).getMessage());
        assertNull(second.getNextMarker());

        QueryLogRequest query = new QueryLogRequest();
        query.setLogStoreName("web");
        // With no stream name the query covers the whole store, so "404" matches /y in stream a
        // and /z in stream b, 2 in all.
        query.setSql("404");
        query.setStartDateTime("1970-01-01T00:00:00Z");
        query.setEndDateTime("1970-01-01T00:00:10Z");
        assertEquals(2, client.queryLog(query).getResult().size());
        // Narrowed to stream b, the server returns 0 matches for "GET /z*" and 1 for "*"; the test
        // pins both results.
        query.setLogStreamName("b");
        query.setSql("GET /z*");
        assertEquals(0, client.queryLog(query).getResult().size());
        query.setSql("*");
        assertEquals(1, client.queryLog(query).getResult().size());

        // An unparsable start time is sent anyway and comes back from the server as a 400. An
        // empty sql surfaces as an IllegalArgumentException rather than a wrapped service error.
        query.setStartDateTime("yesterday");
        assertEquals(400, serviceError(() -> client.queryLog(query)).getStatusCode());
        query.setSql("");
        assertThrows(IllegalArgumentException.class, () -> client.queryLog(query));
    }

    @Test
    public void fastQueriesAreCreatedChangedListedAndDeleted() throws Exception {
        createStore("web");
        CreateQueryRequest create = new CreateQueryRequest();
        create.setFastQueryName("errors");
        create.setLogStoreName("web");
        create.setQuery("404");
        // The fast query is created with "404" and then replaced with "500"; the describe below
        // proves the update took effect.
        client.createFastQuery(create);
        UpdateQueryRequest update = new UpdateQueryRequest();
        update.setFastQueryName("errors");
        update.setLogStoreName("web");
        update.setQuery("500");
        client.updateFastQuery(update);
        DescribeQueryRequest describe = new DescribeQueryRequest();
        // The fast query is described and deleted by its name alone, with no store set.
        describe.setFastQueryName("errors");
        assertEquals("500", client.describeFastQuery(describe).getResult().getQuery());
        assertEquals(1, client.listFastQuery(new ListQueryRequest()).getTotalCount());
        DeleteQueryRequest delete = new DeleteQueryRequest();
        delete.setFastQueryName("errors");
        client.deleteFastQuery(delete);
        assertEquals(404, serviceError(() -> client.describeFastQuery(describe)).getStatusCode());
    }

    @Test
    public void indexIsCreatedChangedDescribedAndDeleted() throws Exception {
        createStore("web");
        DescribeIndexRequest describe = new DescribeIndexRequest();
        describe.setLogStoreName("web");
        // The store exists but has no index yet, so describing the index gives 404, as it does
        // again after the delete.
        assertEquals(404, serviceError(() -> client.describeIndex(describe)).getStatusCode());
        CreateIndexRequest create = new CreateIndexRequest();
        create.setLogStoreName("web");
        create.setFulltext(true);
        client.createIndex(create);
        UpdateIndexRequest update = new UpdateIndexRequest();
        update.setLogStoreName("web");
        update.setFulltext(true);
        // The update adds the field "status" with type "long" while keeping full-text on; describe
        // returns both.
        update.setFields(Collections.singletonMap("status", "long"));
        client.updateIndex(update);
        DescribeIndexResponse index = client.describeIndex(describe);
        assertTrue(index.isFulltext());
        assertEquals("long", index.getFields().get("status"));
        DeleteIndexRequest delete = new DeleteIndexRequest();
        delete.setLogStoreName("web");
        client.deleteIndex(delete);
        assertEquals(404, serviceError(() -> client.describeIndex(describe)).getStatusCode());
    }

    @Test
    public void logShippersAreManagedSinglyAndInBatches() throws Exception {
        createStore("web");
        CreateLogShipperRequest create = new CreateLogShipperRequest();
        create.setLogShipperName("archive");
        create.setLogStoreName("web");
        create.setDestConfig(Collections.singletonMap("bucket", "logs"));
        String first = client.createLogShipper(create).getLogShipperID();
        // Sending the same create request twice makes two shippers with different IDs; both IDs
        // are kept for the batch calls.
        String second = client.createLogShipper(create).getLogShipperID();

        DescribeLogShipperRequest describe = new DescribeLogShipperRequest();
        describe.setLogShipperID(first);
        // The update is built from the described shipper, and only the name is changed; the bucket
        // in destConfig must survive, which is checked below.
        UpdateLogShipperRequest update = new UpdateLogShipperRequest(client.describeLogShipper(describe).getResult());
        update.setLogShipperName("backup");
        assertEquals(UpdateLogShipperResponse.CODE_OK, client.updateLogShipper(update).getStatusCode());
        LogShipper updated = client.describeLogShipper(describe).getResult();
        assertEquals("backup", updated.getLogShipperName());
        assertEquals("logs", updated.getDestConfig().get("bucket"));
        assertEquals(2, client.listLogShipper(new ListLogShipperRequest()).getTotalCount());

        SetLogShipperStatusRequest status = new SetLogShipperStatusRequest();
        status.setLogShipperID(first);
        status.setDesiredStatus("Paused");
        client.setLogShipperStatus(status);
        BatchSetLogShipperStatusRequest batchStatus = new BatchSetLogShipperStatusRequest();
        batchStatus.setLogShipperIDs(Arrays.asList(first, second));
        batchStatus.setDesiredStatus("Stopped");
        client.batchSetLogShipperStatus(batchStatus);
        ListLogShipperRecordRequest records = new ListLogShipperRecordRequest();
        records.setLogShipperID(first);
        // The record history of the first shipper lists every status in order: Running from
        // creation, Paused from the single call and Stopped from the batch. reduce joins them with
        // commas, and get() throws if there are no records.
        assertEquals("Running,Paused,Stopped", client.listLogShipperRecord(records).getResult().stream()
                .map(r -> r.getStatus()).reduce((a, b) -> a + "," + b).get());

        BatchDeleteLogShipperRequest batchDelete = new BatchDeleteLogShipperRequest();
        batchDelete.setLogShipperIDs(Arrays.asList(first, second));
        client.batchDeleteLogShipper(batchDelete);
        // The batch delete removes both shippers, so the list total falls from 2 to 0.
        assertEquals(0, client.listLogShipper(new ListLogShipperRequest()).getTotalCount());
    }

    @Test
    public void badArgumentsAreRefusedBeforeAnyCall() {
        // The server is stopped first, so these exceptions can only come from checks the client
        // makes before it sends anything.
        standIn.stop();
        // A null request gives NullPointerException, an empty store name or a null stream name
        // gives IllegalArgumentException, and a batch delete with no ID list gives
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> client.describeLogStore(null));
        assertThrows(IllegalArgumentException.class, () -> client.describeLogStore(describeStore("")));
        assertThrows(IllegalArgumentException.class, () -> push("web", null));
        assertThrows(NullPointerException.class, () -> client.batchDeleteLogShipper(new BatchDeleteLogShipperRequest()));
    }

    @Test
    public void requestsAreSignedWithTheRequestsOwnCredentialsElseTheConfigurations() throws Exception {
        // The client's configured secret is wrong, so a plain list gets 401. The same client
        // succeeds once the request carries its own correct credentials, so request credentials
        // take precedence over the configuration.
        BlsClient wrongKey = client("wrong-sk");
        assertEquals(401, serviceError(() -> wrongKey.listLogStore(new ListLogStoreRequest())).getStatusCode());
        ListLogStoreRequest signedRight = new ListLogStoreRequest();
        signedRight.withRequestCredentials(new BceCredentials("test-ak", "test-sk"));
        assertEquals(200, wrongKey.listLogStore(signedRight).getStatusCode());
    }

    @Test
    public void anErrorWithoutBodyKeepsItsStatus() throws Exception {
        // A bare JDK server on the loopback address answers every path with 503. Length -1 tells
        // HttpExchange to send no body at all.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        server.start();
        try {
            // No credentials are set here; the server answers 503 whatever the request carries.
            BlsClientConfiguration config = new BlsClientConfiguration();
            config.setEndpoint("http://127.0.0.1:" + server.getAddress().getPort());
            BceServiceException e = serviceError(() -> new BlsClient(config).listLogStore(new ListLogStoreRequest()));
            assertEquals(503, e.getStatusCode());
            // With no body to parse, the status 503 is still kept and the error code stays null.
            assertNull(e.getErrorCode());
        } finally {
            // Runs even if an assertion fails, so the port is freed.
            server.stop(0);
        }
    }

    @Test
    public void bLogWritesUnderTheBlsTagOnlyOnceEnabled() {
        // Logging is off at first, so nothing reaches android.util.Log, which Robolectric's
        // ShadowLog captures, under the tag "BLS".
        BLog.error("hidden");
        assertTrue(ShadowLog.getLogsForTag("BLS").isEmpty());
        BLog.enableLog();
        // Only the message written while logging is enabled is recorded, and disableLog turns the
        // flag back off.
        BLog.error("shown");
        BLog.disableLog();
        assertEquals("shown", ShadowLog.getLogsForTag("BLS").get(0).msg);
        assertFalse(BLog.isEnableLog());
    }
}
