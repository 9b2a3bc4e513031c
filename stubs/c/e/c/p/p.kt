// Stand-in for the push client's message: c() gives its data.
package c.e.c.p

class p(private val data: Map<String, String?>) {
    fun c() = data
}
