/*
 * Turns a list of content URIs into attachment items appended to an existing selection, as a
 * coroutine body. invoke builds a fresh instance through create and runs invokeSuspend.
 * invokeSuspend copies selectedItems, walks the URIs, reads each one's display name, size and MIME
 * type through the ContentResolver, and either adds an IdentifiedItem or records a rejection
 * message. The result is a Pair2 of the final item list and the first rejection's string resource
 * id, which is null when nothing was rejected.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import com.targamgi.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import app.core.SuspendLambda;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
public final class LoadMediaAttachments extends SuspendLambda implements Function2 {
    /**
     * Items already chosen; they count toward the three-item limit, and their ids block duplicate
     * URIs.
     */
    public final List selectedItems;
    /**
     * Candidate URIs, handled in order, so earlier ones win when the limit is reached.
     */
    public final List uris;
    public final Context context;

    public LoadMediaAttachments(List selectedItems, List uris, Context context, ContextEmitter continuation) {
        super(2, continuation);
        this.selectedItems = selectedItems;
        this.uris = uris;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a new instance from create, which reuses the captured lists and
        // context with the continuation passed here.
        return ((LoadMediaAttachments) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object value, ContextEmitter continuation) {
        List list = this.uris;
        Context context = this.context;
        return new LoadMediaAttachments(this.selectedItems, list, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Works on a mutable copy, so selectedItems itself is not modified here; a newly added
        // item also blocks a later duplicate within the same uris list.
        ArrayList items = CollectionUtils.toMutableList((Collection) this.selectedItems);
        // Keeps only the first rejection's message id; later rejections are dropped.
        Integer firstMessage = null;
        // Take at most three attachments and skip URIs that are already selected.
        nextUri:
        for (Uri uri : (List<Uri>) this.uris) {
            // Example: with one item already selected and four URIs, at most two are added before
            // the size reaches 3 and the loop stops.
            if (items.size() >= 3) {
                break;
            }
            if (!items.isEmpty()) {
                for (IdentifiedItem selected : (ArrayList<IdentifiedItem>) items) {
                    if (selected.id.equals(uri.toString())) {
                        continue nextUri;
                    }
                }
            }
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            MediaReaderCompanion companion = MediaReader.Companion;
            ContentResolver contentResolver = context.getContentResolver();
            String type = contentResolver.getType(uri);
            String queriedName = null;
            long size;
            long queriedSize = -1;
            // Both columns come from one query; a null cursor leaves the name null and the size at
            // -1.
            Cursor query = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
            String displayName;
            if (query != null) {
                try {
                    Cursor cursor = query;
                    if (query.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        // A missing column (index -1) or a null value leaves the name null, so the
                        // fallback name applies later.
                        if (columnIndex < 0 || cursor.isNull(columnIndex)) {
                            displayName = queriedName;
                        } else {
                            displayName = cursor.getString(columnIndex);
                        }
                        int columnIndex2 = cursor.getColumnIndex("_size");
                        if ((columnIndex2 >= 0) && !cursor.isNull(columnIndex2)) {
                            queriedSize = cursor.getLong(columnIndex2);
                        }
                    } else {
                        displayName = queriedName;
                    }
                } catch (Throwable queryError) {
                    // An error while reading closes the cursor with that error attached and then
                    // propagates out of invokeSuspend, unlike the descriptor errors below.
                    try {
                        throw queryError;
                    } finally {
                        CloseableUtil.closeFinally(query, queryError);
                    }
                }
                // On the normal path the cursor is closed before its name is copied out.
                CloseableUtil.closeFinally(query, null);
                queriedName = displayName;
            }
            displayName = queriedName;
            size = queriedSize;
            // Fall back to the descriptor length when the provider reports no size.
            if (size < 0) {
                Object length;
                try {
                    // Opened read-only; any error from opening or reading is caught below and
                    // becomes a null length.
                    AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
                    if (descriptor == null) {
                        length = null;
                    } else {
                        try {
                            length = Long.valueOf(descriptor.getLength());
                        } catch (Throwable readError) {
                            try {
                                throw readError;
                            } catch (Throwable rethrown) {
                                // The descriptor is closed with the error attached before
                                // rethrowing, and the outer catch turns the error into a Failure.
                                CloseableUtil.closeFinally(descriptor, readError);
                                throw rethrown;
                            }
                        }
                        CloseableUtil.closeFinally(descriptor, null);
                    }
                } catch (Throwable openError) {
                    length = ResultKt.createFailure(openError);
                }
                if (length instanceof Failure) {
                    length = null;
                }
                Long knownLength = (Long) length;
                if (knownLength != null) {
                    long longValue = knownLength.longValue();
                    // A negative descriptor length keeps size at -1, which is later rejected as
                    // too large.
                    if (longValue >= 0) {
                        size = longValue;
                    }
                }
            }
            Object mimeTable = MimeTypes.mimeExtensions;
            String normalizedType = MimeTypes.normalizeMimeType(type);
            // Only types whose normalized form has an entry in mimeExtensions get an extension and
            // can be accepted.
            String extension = normalizedType != null ? (String) ((Map) MimeTypes.mimeExtensions).get(normalizedType) : null;
            MediaError mediaError;
            if (extension == null) {
                mediaError = MediaError.UNSUPPORTED_TYPE;
            } else if (size < 0 || size > 52428800) {
                mediaError = MediaError.TOO_LARGE;
            } else {
                mediaError = null;
            }
            int messageId = R.string.report_media_unsupported;
            Pair2 outcome;
            if (mediaError != null) {
                // Maps the error by ordinal: 0 gives the unsupported message, 1 gives the
                // too-large message, and any other ordinal throws.
                int ordinal = mediaError.ordinal();
                if (ordinal == 0) {
                    messageId = R.string.report_media_unsupported;
                } else if (ordinal == 1) {
                    messageId = R.string.report_media_too_large;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                Integer message = messageId;
                outcome = new Pair2(null, message);
            } else {
                String mimeType = MimeTypes.normalizeMimeType(type);
                if (mimeType == null) {
                    Integer message = R.string.report_media_unsupported;
                    outcome = new Pair2(null, message);
                } else {
                    String name;
                    String trimmed;
                    // A name that is null, empty or only whitespace is replaced by the fallback
                    // string resource; otherwise the trimmed name is used.
                    if (displayName != null && (trimmed = StringsKt.trim(displayName).toString()) != null) {
                        if (trimmed.length() <= 0) {
                            trimmed = null;
                        }
                        if (trimmed == null) {
                            name = context.getString(R.string.report_media_fallback_name);
                            Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                        } else {
                            name = trimmed;
                        }
                    } else {
                        name = context.getString(R.string.report_media_fallback_name);
                        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                    }
                    String s = uri.toString();
                    Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
                    // The URI string becomes the item id, which the duplicate check above compares
                    // against.
                    outcome = new Pair2(new IdentifiedItem(size, s, name, mimeType), null);
                }
            }
            IdentifiedItem identifiedItem = (IdentifiedItem) outcome.first;
            Integer message = (Integer) outcome.second;
            if (identifiedItem != null) {
                items.add(identifiedItem);
            } else if (firstMessage == null) {
                firstMessage = message;
            }
        }
        // Returns a read-only copy of the items together with firstMessage.
        return new Pair2(CollectionsKt.toList(items), firstMessage);
    }
}
