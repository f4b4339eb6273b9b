/*
 * The index calls of the client, one index per log store.
 */
package com.baidubce.services.bls.request.index;

import com.baidubce.services.bls.BlsLogException;
import com.baidubce.services.bls.request.index.create.CreateIndexRequest;
import com.baidubce.services.bls.request.index.create.CreateIndexResponse;
import com.baidubce.services.bls.request.index.delete.DeleteIndexRequest;
import com.baidubce.services.bls.request.index.delete.DeleteIndexResponse;
import com.baidubce.services.bls.request.index.describe.DescribeIndexRequest;
import com.baidubce.services.bls.request.index.describe.DescribeIndexResponse;
import com.baidubce.services.bls.request.index.update.UpdateIndexRequest;
import com.baidubce.services.bls.request.index.update.UpdateIndexResponse;

/**
 * In the example, each of these requests names only the log store; no separate index identifier is
 * set.
 */
public interface ILogIndex {
    CreateIndexResponse createIndex(CreateIndexRequest createIndexRequest) throws BlsLogException;

    /**
     * In the example, the update carries a map from field name to type, such as "status" to
     * "long".
     */
    UpdateIndexResponse updateIndex(UpdateIndexRequest updateIndexRequest) throws BlsLogException;

    /**
     * Its response exposes isFulltext and getFields directly, not through a result object.
     */
    DescribeIndexResponse describeIndex(DescribeIndexRequest describeIndexRequest) throws BlsLogException;

    DeleteIndexResponse deleteIndex(DeleteIndexRequest deleteIndexRequest) throws BlsLogException;
}
