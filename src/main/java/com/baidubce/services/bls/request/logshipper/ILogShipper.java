/*
 * The log shipper calls of the client.
 */
package com.baidubce.services.bls.request.logshipper;

import com.baidubce.services.bls.BlsLogException;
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

/**
 * Every call throws BlsLogException; for errors from the service, its cause is the
 * BceServiceException that carries the status, error code and request ID.
 */
public interface ILogShipper {
    /**
     * Returns the ID the service assigns. The same request sent twice creates two shippers with
     * different IDs.
     */
    CreateLogShipperResponse createLogShipper(CreateLogShipperRequest createLogShipperRequest) throws BlsLogException;

    /**
     * The tests build the request from a described LogShipper and change only the name; the
     * destination config stays as it was.
     */
    UpdateLogShipperResponse updateLogShipper(UpdateLogShipperRequest updateLogShipperRequest) throws BlsLogException;

    DescribeLogShipperResponse describeLogShipper(DescribeLogShipperRequest describeLogShipperRequest) throws BlsLogException;

    ListLogShipperResponse listLogShipper(ListLogShipperRequest listLogShipperRequest) throws BlsLogException;

    /**
     * Returns the shipper's status history in order, such as Running, then Paused, then Stopped.
     */
    ListLogShipperRecordResponse listLogShipperRecord(ListLogShipperRecordRequest listLogShipperRecordRequest) throws BlsLogException;

    DeleteLogShipperResponse deleteLogShipper(DeleteLogShipperRequest deleteLogShipperRequest) throws BlsLogException;

    /**
     * The IDs travel in the body; a request whose ID list is null is refused with
     * NullPointerException before anything is sent.
     */
    BatchDeleteLogShipperResponse batchDeleteLogShipper(BatchDeleteLogShipperRequest batchDeleteLogShipperRequest) throws BlsLogException;

    /**
     * Sets one shipper's status; the ID forms the path and "/status" is appended to it.
     */
    SetLogShipperStatusResponse setLogShipperStatus(SetLogShipperStatusRequest setLogShipperStatusRequest) throws BlsLogException;

    /**
     * Applies one desired status to every listed ID in a single call.
     */
    BatchSetLogShipperStatusResponse batchSetLogShipperStatus(BatchSetLogShipperStatusRequest batchSetLogShipperStatusRequest) throws BlsLogException;
}
