package com.dranebex.ui.utils.extensions

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusConversation

internal operator fun MutableLiveData<KusResult<List<Any>>>.plusAssign(obj: Any) {
    // Runs on the main thread, after any change posted before it, so it builds on that change's
    // value and quick appends are all kept. Without data the list starts empty, and the result is
    // always set as Success.
    Handler(Looper.getMainLooper()).post {
        val objects = this.value?.dataOrNull?.toMutableList() ?: mutableListOf()

        objects.add(obj)

        this.value = KusResult.Success(objects)
    }
}

internal operator fun MutableLiveData<KusResult<List<Any>>>.plusAssign(list: List<Any>) {
    // Same rule as the single-item form, and the whole list is appended in its order.
    Handler(Looper.getMainLooper()).post {
        val newObjects = this.value?.dataOrNull?.toMutableList() ?: mutableListOf()
        newObjects.addAll(list)

        this.value = KusResult.Success(newObjects)
    }
}

// Puts obj first; existing items follow, with duplicates dropped by the set
internal fun <T>MutableLiveData<KusResult<List<T>>>.addToStart(obj: T) {
    // The set keeps insertion order, so an existing equal item moves to the front: with [a, b] and
    // obj b the result is [b, a]. Like plusAssign, it runs on the main thread after any change
    // posted before it.
    Handler(Looper.getMainLooper()).post {
        val objects = mutableSetOf(obj)
        objects.addAll(this.value?.dataOrNull?.toMutableSet() ?: mutableSetOf())

        value = KusResult.Success(objects.toList())
    }
}

internal fun MutableLiveData<KusResult<List<KusConversation>>>.addOrReplace(conversation: KusConversation) {
    // With no data, the list starts as just this conversation. The lookup below then finds it at
    // index 0 and replaces it with itself, so it is never added twice. Like plusAssign, it runs on
    // the main thread after any change posted before it.
    Handler(Looper.getMainLooper()).post {
        val newState = this.value?.dataOrNull?.toMutableList() ?: mutableListOf(conversation)
        // Matching is by id, so an updated conversation keeps its position and an unknown id goes
        // to the end.
        val indexOf = newState.indexOfFirst { it.id == conversation.id }
        if (indexOf == -1) {
            newState.add(conversation)
        } else {
            newState[indexOf] = conversation
        }

        this.value = KusResult.Success(newState)
    }
}

internal fun MutableLiveData<KusResult<List<KusConversation>>>.remove(conversation: KusConversation) {
    // With no data, the list starts as just this conversation, so the lookup removes it and an
    // empty Success is set. Like plusAssign, it runs on the main thread after any change posted
    // before it.
    Handler(Looper.getMainLooper()).post {
        val newState = this.value?.dataOrNull?.toMutableList() ?: mutableListOf(conversation)
        val indexOf = newState.indexOfFirst { it.id == conversation.id }
        if (indexOf != -1) {
            newState.removeAt(indexOf)
        }

        this.value = KusResult.Success(newState)
    }
}

// Emits the combined value whenever any source changes, once all other sources hold a value
internal fun <A, B, Result> LiveData<A>.combine(
    other: LiveData<B>,
    combiner: (A, B) -> Result
): LiveData<Result> {
    val data = MediatorLiveData<Result>()

    // When the mediator becomes active, each source delivers its current value. If both are
    // already set, the combiner can run twice for the same pair.
    data.addSource(this) {
        val otherValue = other.value
        // A null value in either source holds back every emission, including those triggered by
        // the other source.
        if (otherValue != null) {
            data.postValue(combiner(it, otherValue))
        }
    }

    data.addSource(other) {
        val thisValue = this.value
        if (thisValue != null) {
            data.postValue(combiner(thisValue, it))
        }
    }

    return data
}

/**
 * Same rule as the two-source form: nothing is posted until all three sources hold a non-null
 * value.
 */
internal fun <A, B, C, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    combiner: (A, B, C) -> Result
): LiveData<Result> {
    val data = MediatorLiveData<Result>()

    data.addSource(this) {
        val other1Value = other1.value
        val other2Value = other2.value
        if (other1Value != null && other2Value != null) {
            data.postValue(combiner(it, other1Value, other2Value))
        }
    }

    data.addSource(other1) {
        val thisValue = this.value
        val other2Value = other2.value
        if (thisValue != null && other2Value != null) {
            data.postValue(combiner(thisValue, it, other2Value))
        }
    }

    data.addSource(other2) {
        val thisValue = this.value
        val other1Value = other1.value
        if (thisValue != null && other1Value != null) {
            data.postValue(combiner(thisValue, other1Value, it))
        }
    }

    return data
}

/**
 * Same rule, for four sources.
 */
internal fun <A, B, C, D, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    combiner: (A, B, C, D) -> Result
): LiveData<Result> {
    val data = MediatorLiveData<Result>()

    data.addSource(this) {
        val other1Value = other1.value
        val other2Value = other2.value
        val other3Value = other3.value
        if (other1Value != null && other2Value != null && other3Value != null) {
            data.postValue(combiner(it, other1Value, other2Value, other3Value))
        }
    }

    data.addSource(other1) {
        val thisValue = this.value
        val other2Value = other2.value
        val other3Value = other3.value
        if (thisValue != null && other2Value != null && other3Value != null) {
            data.postValue(combiner(thisValue, it, other2Value, other3Value))
        }
    }

    data.addSource(other2) {
        val thisValue = this.value
        val other1Value = other1.value
        val other3Value = other3.value
        if (thisValue != null && other1Value != null && other3Value != null) {
            data.postValue(combiner(thisValue, other1Value, it, other3Value))
        }
    }

    data.addSource(other3) {
        val thisValue = this.value
        val other1Value = other1.value
        val other2Value = other2.value
        if (thisValue != null && other1Value != null && other2Value != null) {
            data.postValue(combiner(thisValue, other1Value, other2Value, it))
        }
    }

    return data
}

/**
 * Same rule, for five sources.
 */
internal fun <A, B, C, D, E, Result> LiveData<A>.combine(
    other1: LiveData<B>,
    other2: LiveData<C>,
    other3: LiveData<D>,
    other4: LiveData<E>,
    combiner: (A, B, C, D, E) -> Result
): LiveData<Result> {
    val data = MediatorLiveData<Result>()

    data.addSource(this) {
        val other1Value = other1.value
        val other2Value = other2.value
        val other3Value = other3.value
        val other4Value = other4.value
        if (other1Value != null && other2Value != null && other3Value != null && other4Value != null) {
            data.postValue(combiner(it, other1Value, other2Value, other3Value, other4Value))
        }
    }

    data.addSource(other1) {
        val thisValue = this.value
        val other2Value = other2.value
        val other3Value = other3.value
        val other4Value = other4.value
        if (thisValue != null && other2Value != null && other3Value != null && other4Value != null) {
            data.postValue(combiner(thisValue, it, other2Value, other3Value, other4Value))
        }
    }

    data.addSource(other2) {
        val thisValue = this.value
        val other1Value = other1.value
        val other3Value = other3.value
        val other4Value = other4.value
        if (thisValue != null && other1Value != null && other3Value != null && other4Value != null) {
            data.postValue(combiner(thisValue, other1Value, it, other3Value, other4Value))
        }
    }

    data.addSource(other3) {
        val thisValue = this.value
        val other1Value = other1.value
        val other2Value = other2.value
        val other4Value = other4.value
        if (thisValue != null && other1Value != null && other2Value != null && other4Value != null) {
            data.postValue(combiner(thisValue, other1Value, other2Value, it, other4Value))
        }
    }

    data.addSource(other4) {
        val thisValue = this.value
        val other1Value = other1.value
        val other2Value = other2.value
        val other3Value = other3.value
        if (thisValue != null && other1Value != null && other2Value != null && other3Value != null) {
            data.postValue(combiner(thisValue, other1Value, other2Value, other3Value, it))
        }
    }

    return data
}
