/*
 * Request to delete one log store.
 */
package com.baidubce.services.bls.request.logstore.delete;

import com.baidubce.services.bls.request.logstore.BaseStoreRequest;

public class DeleteLogStoreRequest extends BaseStoreRequest {
}
