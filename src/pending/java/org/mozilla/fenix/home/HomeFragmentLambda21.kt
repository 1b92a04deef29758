/*
 * Either starts an activity from an optional intent or, for any id other than 0, runs a query on a
 * SQLite connection. The query finds the work items registered under the captured work name and
 * returns their ids and states.
 */
package org.mozilla.fenix.home

import android.content.Intent
import androidx.sqlite.SQLiteConnection
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.model.WorkTypeConverters

// [id] selects which of the merged lambda bodies runs on [capture].
class HomeFragmentLambda21(
    val capture: Any?,
    val id: Byte,
) : Function1<Any?, Any?> {
  public override fun invoke(argument: Any?): Any? {
    when (id) {
      0 -> {
        val fragment = capture as HomeFragment
        val intent = argument as Intent?
        val it = intent as? Intent
        // A null intent is ignored, and nothing is started.
        if (it != null) {
          fragment.startActivity(it)
        }
        return Unit
      }
      else -> {
        val name = capture as String
        val connection = argument as SQLiteConnection
        val sql =
            "SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)"
        connection.prepare(sql).use {
          statement ->
          var argIndex = 1
          // SQLite bind indices start at 1, so the name fills the single placeholder.
          statement.bindText(argIndex, name)
          val result = mutableListOf<WorkSpec.IdAndState>()
          while (statement.step()) {
            val item: WorkSpec.IdAndState
            val itemId: String
            // Column 0 is the id. Column 1 is the stored integer state, which WorkTypeConverters
            // maps back to a WorkInfo.State.
            itemId = statement.getText(0)
            val state: WorkInfo.State
            state = WorkTypeConverters.intToState(statement.getLong(1).toInt())
            item = WorkSpec.IdAndState()
            item.id = itemId
            item.state = state
            result.add(item)
          }
          // The list is empty when no work has that name. use closes the statement on both return
          // and failure.
          return result
        }
      }
    }
  }
}
