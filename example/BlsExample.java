/*
 * Example program: runs each job of BlsClient once against a log service, such as the stand-in in
 * stubs/, and prints what comes back.
 *
 * Run: BlsExample <endpoint> <accessKeyId> <secretKey>
 */

import com.baidubce.auth.BceCredentials;
import com.baidubce.services.bls.BlsClient;
import com.baidubce.services.bls.BlsClientConfiguration;
import com.baidubce.services.bls.BlsLogException;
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
import com.baidubce.services.bls.request.logrecord.push.PushLogRequest;
import com.baidubce.services.bls.request.logrecord.query.QueryLogRequest;
import com.baidubce.services.bls.request.logshipper.batch.BatchDeleteLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.batch.BatchSetLogShipperStatusRequest;
import com.baidubce.services.bls.request.logshipper.create.CreateLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.describe.DescribeLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.list.ListLogShipperRecordRequest;
import com.baidubce.services.bls.request.logshipper.list.ListLogShipperRequest;
import com.baidubce.services.bls.request.logshipper.status.SetLogShipperStatusRequest;
import com.baidubce.services.bls.request.logshipper.update.UpdateLogShipperRequest;
import com.baidubce.services.bls.request.logstore.create.CreateLogStoreRequest;
import com.baidubce.services.bls.request.logstore.delete.DeleteLogStoreRequest;
import com.baidubce.services.bls.request.logstore.describe.DescribeLogStoreRequest;
import com.baidubce.services.bls.request.logstore.list.ListLogStoreRequest;
import com.baidubce.services.bls.request.logstore.update.UpdateLogStoreRequest;
import com.baidubce.services.bls.request.logstream.ListLogStreamRequest;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;

/**
 * Runs the calls in a fixed order against one log store, which is created first and deleted last;
 * each later section uses the store name and the IDs gathered earlier.
 */
public class BlsExample {

    /**
     * Expects endpoint, access key ID and secret key in args, and fewer than three arguments end
     * in ArrayIndexOutOfBoundsException. A BlsLogException from any call leaves main at once, so
     * later steps, including the store deletion, do not run.
     */
    public static void main(String[] args) throws BlsLogException {
        BlsClientConfiguration config = new BlsClientConfiguration();
        config.setEndpoint(args[0]);
        config.setCredentials(new BceCredentials(args[1], args[2]));
        BlsClient client = new BlsClient(config);
        // Appending the current milliseconds gives each run its own store, such as "example-1234"
        // for a clock reading of 1234. The "example-" prefix is also the name pattern used for
        // listing below.
        String store = "example-" + System.currentTimeMillis();

        CreateLogStoreRequest createStore = new CreateLogStoreRequest();
        createStore.setLogStoreName(store);
        // The retention set here is changed from 7 to 30 by the update that follows, so the
        // describe call prints the store after both steps.
        createStore.setRetention(7);
        System.out.println("createLogStore: " + client.createLogStore(createStore).getStatusCode());
        UpdateLogStoreRequest updateStore = new UpdateLogStoreRequest();
        updateStore.setLogStoreName(store);
        updateStore.setRetention(30);
        System.out.println("updateLogStore: " + client.updateLogStore(updateStore).getStatusCode());
        DescribeLogStoreRequest describeStore = new DescribeLogStoreRequest();
        describeStore.setLogStoreName(store);
        System.out.println("describeLogStore: " + client.describeLogStore(describeStore).getResult());
        ListLogStoreRequest listStores = new ListLogStoreRequest();
        // Filters by the same prefix the store name was built from, so the new store can match,
        // and so can stores left by earlier runs.
        listStores.setNamePattern("example-");
        System.out.println("listLogStore: " + client.listLogStore(listStores).getResult());

        // Read once so both records and the pull window are placed around the same instant.
        long now = System.currentTimeMillis();
        PushLogRequest push = new PushLogRequest();
        push.setLogStoreName(store);
        push.setLogStreamName("web");
        // The second record is stamped now + 1, so the two records carry different timestamps, and
        // both fall inside the window of now ± 60000 ms set below.
        push.setLogRecords(Arrays.asList(new LogRecord("GET /index 200", now), new LogRecord("GET /missing 404", now + 1)));
        System.out.println("pushLog: " + client.pushLog(push).getStatusCode());
        // The count comes from the response's total, not from a result list.
        System.out.println("listLogStream: " + client.listLogStream(new ListLogStreamRequest(store)).getTotalCount() + " stream(s)");
        PullLogRequest pull = new PullLogRequest();
        pull.setLogStoreName(store);
        pull.setLogStreamName("web");
        // Instant.toString gives ISO-8601 UTC text ending in "Z"; start and end lie 60000 ms
        // either side of now, a two-minute span.
        pull.setStartDateTime(Instant.ofEpochMilli(now - 60000).toString());
        pull.setEndDateTime(Instant.ofEpochMilli(now + 60000).toString());
        System.out.println("pullLog: " + client.pullLog(pull).getResult());
        QueryLogRequest query = new QueryLogRequest();
        query.setLogStoreName(store);
        // The text "404" appears only in the second pushed record.
        query.setSql("404");
        // Reuses the pull window, so the query searches the same span as the pull.
        query.setStartDateTime(pull.getStartDateTime());
        query.setEndDateTime(pull.getEndDateTime());
        System.out.println("queryLog: " + client.queryLog(query).getResult());

        CreateQueryRequest createQuery = new CreateQueryRequest();
        // Deriving the name from the store keeps it unique per run. The update, describe and
        // delete below read it back through getFastQueryName, so all four calls address the same
        // saved query.
        createQuery.setFastQueryName(store + "-errors");
        createQuery.setLogStoreName(store);
        createQuery.setQuery("404");
        System.out.println("createFastQuery: " + client.createFastQuery(createQuery).getStatusCode());
        UpdateQueryRequest updateQuery = new UpdateQueryRequest();
        updateQuery.setFastQueryName(createQuery.getFastQueryName());
        updateQuery.setLogStoreName(store);
        // The query changes from "404" to "500", and a description is added, so the describe call
        // prints the saved query after the update.
        updateQuery.setQuery("500");
        updateQuery.setDescription("server errors");
        System.out.println("updateFastQuery: " + client.updateFastQuery(updateQuery).getStatusCode());
        DescribeQueryRequest describeQuery = new DescribeQueryRequest();
        describeQuery.setFastQueryName(createQuery.getFastQueryName());
        System.out.println("describeFastQuery: " + client.describeFastQuery(describeQuery).getResult());
        // No paging, name pattern or sort is set on this list request.
        System.out.println("listFastQuery: " + client.listFastQuery(new ListQueryRequest()).getResult());
        DeleteQueryRequest deleteQuery = new DeleteQueryRequest();
        deleteQuery.setFastQueryName(createQuery.getFastQueryName());
        // The saved query is deleted here, before the index section, so it does not outlive this
        // block.
        System.out.println("deleteFastQuery: " + client.deleteFastQuery(deleteQuery).getStatusCode());

        CreateIndexRequest createIndex = new CreateIndexRequest();
        createIndex.setLogStoreName(store);
        // Turns on full-text indexing for the store; the update below adds a field mapping of
        // "status" to "long".
        createIndex.setFulltext(true);
        System.out.println("createIndex: " + client.createIndex(createIndex).getStatusCode());
        UpdateIndexRequest updateIndex = new UpdateIndexRequest();
        updateIndex.setLogStoreName(store);
        updateIndex.setFields(Collections.singletonMap("status", "long"));
        System.out.println("updateIndex: " + client.updateIndex(updateIndex).getStatusCode());
        DescribeIndexRequest describeIndex = new DescribeIndexRequest();
        describeIndex.setLogStoreName(store);
        // The response is kept so that two of its values can be printed; describeIndex exposes
        // isFulltext and getFields rather than getResult.
        DescribeIndexResponse index = client.describeIndex(describeIndex);
        System.out.println("describeIndex: fulltext=" + index.isFulltext() + " fields=" + index.getFields());
        DeleteIndexRequest deleteIndex = new DeleteIndexRequest();
        deleteIndex.setLogStoreName(store);
        System.out.println("deleteIndex: " + client.deleteIndex(deleteIndex).getStatusCode());

        CreateLogShipperRequest createShipper = new CreateLogShipperRequest();
        createShipper.setLogShipperName("to-archive");
        createShipper.setLogStoreName(store);
        createShipper.setDestConfig(Collections.singletonMap("bucket", "archive"));
        // The same request is sent twice, so two shippers share the name "to-archive", and their
        // two IDs are used by the batch calls below.
        String first = client.createLogShipper(createShipper).getLogShipperID();
        String second = client.createLogShipper(createShipper).getLogShipperID();
        System.out.println("createLogShipper: " + first + ", " + second);
        DescribeLogShipperRequest describeShipper = new DescribeLogShipperRequest();
        describeShipper.setLogShipperID(first);
        // The update request is built from the described shipper, and only the name is then set,
        // to "to-backup".
        UpdateLogShipperRequest updateShipper = new UpdateLogShipperRequest(client.describeLogShipper(describeShipper).getResult());
        updateShipper.setLogShipperName("to-backup");
        System.out.println("updateLogShipper: " + client.updateLogShipper(updateShipper).getStatusCode());
        // Reuses describeShipper, so this describes the first shipper again, after its update.
        System.out.println("describeLogShipper: " + client.describeLogShipper(describeShipper).getResult());
        System.out.println("listLogShipper: " + client.listLogShipper(new ListLogShipperRequest()).getTotalCount() + " shipper(s)");
        SetLogShipperStatusRequest setStatus = new SetLogShipperStatusRequest();
        setStatus.setLogShipperID(first);
        // Sets the first shipper to "Paused"; the batch call that follows sets both shippers to
        // "Running".
        setStatus.setDesiredStatus("Paused");
        System.out.println("setLogShipperStatus: " + client.setLogShipperStatus(setStatus).getStatusCode());
        BatchSetLogShipperStatusRequest batchStatus = new BatchSetLogShipperStatusRequest();
        batchStatus.setLogShipperIDs(Arrays.asList(first, second));
        batchStatus.setDesiredStatus("Running");
        System.out.println("batchSetLogShipperStatus: " + client.batchSetLogShipperStatus(batchStatus).getStatusCode());
        ListLogShipperRecordRequest shipperRecords = new ListLogShipperRecordRequest();
        shipperRecords.setLogShipperID(first);
        System.out.println("listLogShipperRecord: " + client.listLogShipperRecord(shipperRecords).getResult());
        BatchDeleteLogShipperRequest batchDelete = new BatchDeleteLogShipperRequest();
        batchDelete.setLogShipperIDs(Arrays.asList(first, second));
        // Both shippers are removed before the store is deleted.
        System.out.println("batchDeleteLogShipper: " + client.batchDeleteLogShipper(batchDelete).getStatusCode());

        DeleteLogStoreRequest deleteStore = new DeleteLogStoreRequest();
        deleteStore.setLogStoreName(store);
        // Runs last, after this run's fast query, index and shippers have been deleted.
        System.out.println("deleteLogStore: " + client.deleteLogStore(deleteStore).getStatusCode());
        try {
            // Describes the deleted store and expects a refusal. If the call succeeds, nothing is
            // printed.
            client.describeLogStore(describeStore);
        } catch (BlsLogException e) {
            // Prints the message of the error wrapped by BlsLogException, not that of the wrapper
            // itself.
            System.out.println("describeLogStore after delete refused: " + e.getCause().getMessage());
        }
    }
}
