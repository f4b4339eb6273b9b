/*
 * Declares the five log store operations: create, update, describe, delete and list. Each takes
 * its own request type and returns its own response type. Each declares BlsLogException for
 * failures.
 */
package com.baidubce.services.bls.request.logstore;

import com.baidubce.services.bls.BlsLogException;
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

public interface ILogStore {
    /**
     * CreateLogStoreResponse defines the status codes 201 for success, 403 for the resource limit
     * and 409 for an existing store.
     */
    CreateLogStoreResponse createLogStore(CreateLogStoreRequest createLogStoreRequest) throws BlsLogException;

    UpdateLogStoreResponse updateLogStore(UpdateLogStoreRequest updateLogStoreRequest) throws BlsLogException;

    DescribeLogStoreResponse describeLogStore(DescribeLogStoreRequest describeLogStoreRequest) throws BlsLogException;

    DeleteLogStoreResponse deleteLogStore(DeleteLogStoreRequest deleteLogStoreRequest) throws BlsLogException;

    /**
     * ListLogStoreRequest holds the paging and sort settings, and its convertRequestToMap turns
     * them into a parameter map.
     */
    ListLogStoreResponse listLogStore(ListLogStoreRequest listLogStoreRequest) throws BlsLogException;

}
