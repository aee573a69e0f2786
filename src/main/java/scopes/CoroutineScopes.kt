package scopes

typealias CoroutineScopes = scope.CoroutineScopes
