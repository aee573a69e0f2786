package user

interface UserRepository
