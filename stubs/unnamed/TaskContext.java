// Stand-in for the coroutine context a blocking task runs on (a dispatcher such as Dispatchers.IO).
package unnamed;

public interface TaskContext extends AppScope {
}
