package app.prebook.datetime

import java.time.ZonedDateTime

/** The date the date picker starts from: today. */
internal class InitialDateCoroutine(
  private val viewModel: DateViewModel
) {

  suspend operator fun invoke(): ZonedDateTime = ZonedDateTime.now()

}
