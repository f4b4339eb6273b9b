/*
 * The fast query calls of the client.
 */
package com.baidubce.services.bls.request.fastquery;

import com.baidubce.services.bls.BlsLogException;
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

/**
 * In the example these calls run in the order create, update, describe, list, delete, all on one
 * name.
 */
public interface IFastQuery {
    /**
     * Built from a CreateQueryRequest, whose path is always "/fastquery", without the query name.
     */
    CreateQueryResponse createFastQuery(CreateQueryRequest createQueryRequest) throws BlsLogException;

    /**
     * The UpdateQueryRequest path puts the name in the path, so "example-1234-errors" gives
     * "/fastquery/example-1234-errors".
     */
    UpdateQueryResponse updateFastQuery(UpdateQueryRequest updateQueryRequest) throws BlsLogException;

    /**
     * Addresses the saved query by the name in its path alone, with no log store.
     */
    DescribeQueryResponse describeFastQuery(DescribeQueryRequest describeQueryRequest) throws BlsLogException;

    /**
     * DeleteQueryRequest inherits the describe request's field and path.
     */
    DeleteQueryResponse deleteFastQuery(DeleteQueryRequest deleteQueryRequest) throws BlsLogException;

    /**
     * ListQueryRequest keeps the log store list's fields but changes the path to "/fastquery".
     */
    ListQueryResponse listFastQuery(ListQueryRequest listQueryRequest) throws BlsLogException;
}
