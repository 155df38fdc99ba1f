/*
 * Drives one request as LiveData of Resource states. Each call stores the cache flag and sets
 * param, and the mediator observes param to run processRequest. With cache on, loadFromDb is read
 * once and may be emitted as loading before a server fetch. Otherwise createCall is observed once,
 * and its result is mapped through dto and saved through onSaveResult when caching. Sources feed
 * the mediator only while asLiveData() has an active observer.
 */
package com.quavevex.http.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavevex.http.api.ResponseResult;
import com.quatatec.framework.AppExecutors;
import com.quatatec.framework.vo.Resource;

public abstract class ResourceCallAdapter<Param, RequestType, ResultType> {

    protected MutableLiveData<Resource<ResultType>> vo;
    protected MutableLiveData<Param> param = new MediatorLiveData<>();
    protected boolean cache;

    protected final MediatorLiveData<Resource<ResultType>> mMediatorLiveData = new MediatorLiveData<>();

    public ResourceCallAdapter(final AppExecutors appExecutors) {

        // setValue here means the adapter must be constructed on the main thread.
        mMediatorLiveData.setValue(Resource.loading());

        mMediatorLiveData.addSource(param, requestParam -> processRequest(appExecutors, requestParam));
    }

    /**
     * 处理请求
     *
     * @param appExecutors  线程池
     * @param requestParam  网络请求参数
     */
    private void processRequest(final AppExecutors appExecutors, Param requestParam) {
        if (cache) {
            final LiveData<RequestType> dbSource = loadFromDb(requestParam);
            mMediatorLiveData.addSource(dbSource, data -> {
                // Removed after the first value so later database changes do not restart the flow.
                mMediatorLiveData.removeSource(dbSource);
                if (data != null) {
                    mMediatorLiveData.setValue(Resource.loading(dto(data)));
                }
                // With the default shouldFetch returning true, cached data is shown as loading and
                // then refreshed from the server.
                if (data == null || shouldFetch(data)) {
                    loadFromServer(appExecutors, requestParam);
                } else {
                    mMediatorLiveData.setValue(Resource.success(dto(data)));
                }
            });
        } else {
            loadFromServer(appExecutors, requestParam);
        }
    }

    private void loadFromServer(final AppExecutors appExecutors, Param requestParam) {
        final LiveData<ResponseResult<RequestType>> serverSource = createCall(requestParam);
        mMediatorLiveData.addSource(serverSource, new Observer<ResponseResult<RequestType>>() {
            @Override
            public void onChanged(final ResponseResult<RequestType> responseResult) {
                //从服务器去数据的时候直接拿到数据源,然后把原来的liveData释放了
                mMediatorLiveData.removeSource(serverSource);
                if (responseResult.isSuccessful()) {
                    // A successful code with null data is reported as a failure with code 0.
                    if (responseResult.getData() == null) {
                        // data is null;
                        mMediatorLiveData.setValue(Resource.fail(0, "data is null"));
                        return;
                    }
                    if (cache) {
                        // Saving runs on the disk thread, so the result is posted with postValue
                        // rather than setValue.
                        appExecutors.diskIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // save to db
                                onSaveResult(responseResult.getData());
                                // dto: db object -> view object
                                mMediatorLiveData.postValue(Resource.success(dto(responseResult.getData())));
                            }
                        });
                    } else {
                        mMediatorLiveData.setValue(Resource.success(dto(responseResult.getData())));
                    }
                } else {
                    // The text comes from getMessage(), which after ResponseResult.onResponse is
                    // the HTTP status message.
                    mMediatorLiveData.setValue(Resource.fail(0, responseResult.getMessage()));
                }
            }
        });
    }

    public void onSaveResult(RequestType item) {
    }

    public boolean shouldFetch(RequestType data) {
        return true;
    }

    public LiveData<RequestType> loadFromDb(Param requestParam) {
        return AbsentLiveData.Companion.create();
    }

    public abstract ResultType dto(RequestType requestType);

    public abstract LiveData<ResponseResult<RequestType>> createCall(Param requestParam);

    public void call(Param requestParam, boolean cache) {
        // The flag is read again when the server answer arrives, so a later call can change
        // whether an earlier answer is cached.
        this.cache = cache;
        // setValue needs the main thread; each call adds fresh sources, and answers from earlier
        // calls still in flight still update the mediator.
        param.setValue(requestParam);
    }

    public MutableLiveData<Resource<ResultType>> asLiveData() {
        return mMediatorLiveData;
    }

}
