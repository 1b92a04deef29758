package unnamed

import java.io.IOException
import java.util.LinkedHashSet
import org.json.JSONArray
import org.json.JSONException

public class JsonListFetcher(
    client: aw2,
) {
    // Client used to make HTTP requests
    public val client: aw2 = client

    /**
     * Fetch a list from [url], and all nested lists,
     * and return the entries of all of them.
     */
    public fun fetchList(
        url: String,
        fetchedLists: LinkedHashSet<String>,
    ): Sequence<String> {
        // If we have already fetched this list,
        // return an empty sequence
        if (fetchedLists.contains(url)) return emptySequence()

        // Add the current URL to the fetched set,
        // to avoid fetching it again
        fetchedLists.add(url)

        // Create HTTP request for the list.
        val request = b7f(
            ieh.i(url),
            b7f.c.GET,
            connectTimeout = sw3.a_5,
            readTimeout = sw3.a_5,
        )

        // Make request and get response,
        // or null if request fails
        val response: t8f? = try {
            client.a(request)
        } catch (e: IOException) {
            null
        }
            ?.let {
                // Return null if status code is not 200
                if (it.b != 200) {
                    it.close()
                    return@let null
                }

                // Return response if content type is JSON,
                // or null otherwise
                if (it.c.a
                        .filter { it.a.equals("Content-Type", ignoreCase = true) }
                        .map { it.b }
                        .any { it.contains("application/json", ignoreCase = true) }
                ) {
                    return@let it
                }

                it.close()
                null
            }

        // Read string from response or null,
        // closing the response to free resources
        val str: String? = response?.use { it.d.d(null) }

        // Parse string from response,
        // or emptyList() if there is no response,
        // or if JSON is invalid
        val lists: List<String> = str?.let {
            try {
                val array = JSONArray(it)
                (0 until array.length()).asSequence()
                    .map { index -> array.get(index) }
                    .flatMap { entry ->
                        // An entry is either a single item or an array of items
                        if (entry is JSONArray) {
                            (0 until entry.length()).map { index -> entry.getString(index) }
                        } else {
                            listOf(entry.toString())
                        }
                    }
                    .toList()
            } catch (e: JSONException) {
                emptyList<String>()
            }
        } ?: emptyList<String>()

        // Lazily yield each entry, followed by
        // the content of the list it points to
        return sequence {
            for (entry in lists) {
                yield(entry)
                yieldAll(fetchList(entry, fetchedLists))
            }
        }
    }
}
